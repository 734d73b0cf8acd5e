/*
 * Binds R.layout.pelvodor_home, a RelativeLayout root holding a FrameLayout and an
 * SNavigationDrawer from the app's customnavigationdrawer package. inflate builds the tree and
 * hands it to bind. bind resolves frameLayout first and navigationDrawer second before it
 * constructs the binding.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;
import com.belvetec.ang.customnavigationdrawer.widget.SNavigationDrawer;

/**
 * Binding for pelvodor_home. Both children must be present or bind throws, so frameLayout and
 * navigationDrawer are never null.
 */
public final class PelvodorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SNavigationDrawer navigationDrawer;

  private PelvodorHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull SNavigationDrawer navigationDrawer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelvodorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelvodorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pelvodor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelvodorHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      // The variable's type makes findChildViewById cast to SNavigationDrawer, so a different view
      // type under navigationDrawer throws ClassCastException rather than the missing-ID
      // exception.
      SNavigationDrawer navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      return new PelvodorHomeBinding((RelativeLayout) rootView, frameLayout, navigationDrawer);
    }
    // When frameLayout is missing, the method never tries navigationDrawer, so only frameLayout is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
