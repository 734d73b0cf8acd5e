/*
 * Holds typed references to the two required children of the dialog_server_list layout: a
 * RecyclerView and a TextView, under a RelativeLayout root. inflate builds the tree and calls
 * bind. bind finds recycler_view and then test, throws for the first one absent, and otherwise
 * constructs the binding.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class DialogServerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView test;

  private DialogServerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView test) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get suitable layout params, while attachToRoot false defers
    // adding it to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs an already inflated tree with a RelativeLayout root; the order of lookups decides which
   * missing view is named.
   */
  @NonNull
  public static DialogServerListBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast last.
      return new DialogServerListBinding((RelativeLayout) rootView, recyclerView, test);
    }
    // Turns the id of the missing view into its full resource name; if both views are absent,
    // recycler_view is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
