/*
 * Holds typed references to the views of the drawer_main layout so callers reach its rows without
 * repeated lookups. inflate builds the view tree and passes its root to bind, which looks up each
 * required child by ID and throws a NullPointerException naming the first one it cannot find. The
 * root must be a LinearLayout and is also exposed as customNavDrawer. All fields are final and set
 * once in the private constructor, so one binding always refers to one view tree.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ABOUTUS;

  @NonNull
  public final LinearLayout PRIVACYPOLICY;

  @NonNull
  public final LinearLayout RATEUS;

  @NonNull
  public final LinearLayout SHARE;

  @NonNull
  public final LinearLayout SUPPORT;

  @NonNull
  public final LinearLayout TELEGRAM;

  @NonNull
  public final LinearLayout customNavDrawer;

  @NonNull
  public final LinearLayout men;

  private DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ABOUTUS,
      @NonNull LinearLayout PRIVACYPOLICY, @NonNull LinearLayout RATEUS,
      @NonNull LinearLayout SHARE, @NonNull LinearLayout SUPPORT, @NonNull LinearLayout TELEGRAM,
      @NonNull LinearLayout customNavDrawer, @NonNull LinearLayout men) {
    this.rootView = rootView;
    this.ABOUTUS = ABOUTUS;
    this.PRIVACYPOLICY = PRIVACYPOLICY;
    this.RATEUS = RATEUS;
    this.SHARE = SHARE;
    this.SUPPORT = SUPPORT;
    this.TELEGRAM = TELEGRAM;
    this.customNavDrawer = customNavDrawer;
    this.men = men;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the new root rather than the parent,
    // which is the view bind needs; the parent still supplies layout params, and the view is added
    // by hand afterward. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the ID that failed; for example, if RATEUS is absent, id is R.id.RATEUS when the
    // block exits.
    missingId: {
      id = R.id.ABOUTUS;
      LinearLayout ABOUTUS = ViewBindings.findChildViewById(rootView, id);
      if (ABOUTUS == null) {
        break missingId;
      }

      id = R.id.PRIVACYPOLICY;
      LinearLayout PRIVACYPOLICY = ViewBindings.findChildViewById(rootView, id);
      if (PRIVACYPOLICY == null) {
        break missingId;
      }

      id = R.id.RATEUS;
      LinearLayout RATEUS = ViewBindings.findChildViewById(rootView, id);
      if (RATEUS == null) {
        break missingId;
      }

      id = R.id.SHARE;
      LinearLayout SHARE = ViewBindings.findChildViewById(rootView, id);
      if (SHARE == null) {
        break missingId;
      }

      id = R.id.SUPPORT;
      LinearLayout SUPPORT = ViewBindings.findChildViewById(rootView, id);
      if (SUPPORT == null) {
        break missingId;
      }

      id = R.id.TELEGRAM;
      LinearLayout TELEGRAM = ViewBindings.findChildViewById(rootView, id);
      if (TELEGRAM == null) {
        break missingId;
      }

      // customNavDrawer is the root itself, so it is cast instead of looked up and can never take
      // the missing-ID path; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout customNavDrawer = (LinearLayout) rootView;

      id = R.id.men;
      LinearLayout men = ViewBindings.findChildViewById(rootView, id);
      if (men == null) {
        break missingId;
      }

      return new DrawerMainBinding((LinearLayout) rootView, ABOUTUS, PRIVACYPOLICY, RATEUS, SHARE,
          SUPPORT, TELEGRAM, customNavDrawer, men);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
