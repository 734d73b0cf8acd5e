/*
 * Binds one server row of the item_server_of_list layout: a flag image, ping and title text, a
 * status text and two plain views, all under a ConstraintLayout root. inflate creates the row and
 * passes it to bind, which resolves each child by ID and throws a NullPointerException naming the
 * first ID it cannot find. itemContainer and the private root refer to the same view, so either
 * reaches the whole row.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class ItemServerOfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemFlagOfCountry;

  @NonNull
  public final TextView itemPing;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleServerStatus;

  @NonNull
  public final View viewWhiteCircle;

  private ItemServerOfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemFlagOfCountry,
      @NonNull TextView itemPing, @NonNull TextView itemTitle, @NonNull View separator,
      @NonNull TextView titleServerStatus, @NonNull View viewWhiteCircle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemFlagOfCountry = itemFlagOfCountry;
    this.itemPing = itemPing;
    this.itemTitle = itemTitle;
    this.separator = separator;
    this.titleServerStatus = titleServerStatus;
    this.viewWhiteCircle = viewWhiteCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerOfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerOfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that inflate returns the row itself for bind; it is added
    // to the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_server_of_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerOfListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemContainer comes from the root by cast rather than by lookup, so it can never take the
      // missing-ID path, and a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_flag_of_country;
      ImageView itemFlagOfCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemFlagOfCountry == null) {
        break missingId;
      }

      id = R.id.itemPing;
      TextView itemPing = ViewBindings.findChildViewById(rootView, id);
      if (itemPing == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_server_status;
      TextView titleServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleServerStatus == null) {
        break missingId;
      }

      id = R.id.view_white_circle;
      View viewWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteCircle == null) {
        break missingId;
      }

      return new ItemServerOfListBinding((ConstraintLayout) rootView, itemContainer,
          itemFlagOfCountry, itemPing, itemTitle, separator, titleServerStatus, viewWhiteCircle);
    }
    // Reached only after a break, when id holds the failed lookup; for example, a missing
    // separator gives a message ending in the full resource name of the separator ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
