/*
 * Holds typed references to the five required children of the activity_police layout, whose root
 * is a RelativeLayout. inflate builds the tree from that layout and passes it to bind. bind looks
 * up descriptionslide, image, police, startapp and titleslide in that order, and throws for the
 * first one missing. Only after all five are found does it construct the binding.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class ActivityPoliceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionslide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView police;

  @NonNull
  public final Button startapp;

  @NonNull
  public final AppCompatTextView titleslide;

  /**
   * Private, so the only way in is through bind, which passes views already checked for null.
   */
  private ActivityPoliceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionslide, @NonNull ImageView image,
      @NonNull AppCompatTextView police, @NonNull Button startapp,
      @NonNull AppCompatTextView titleslide) {
    this.rootView = rootView;
    this.descriptionslide = descriptionslide;
    this.image = image;
    this.police = police;
    this.startapp = startapp;
    this.titleslide = titleslide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_police, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout; any other root class fails
   * at the cast in the return.
   */
  @NonNull
  public static ActivityPoliceBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id naming that view, and the name is then
    // resolved for the message.
    missingId: {
      id = R.id.descriptionslide;
      TextView descriptionslide = ViewBindings.findChildViewById(rootView, id);
      if (descriptionslide == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.police;
      // The generic lookup casts on assignment, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException instead of being reported as missing.
      AppCompatTextView police = ViewBindings.findChildViewById(rootView, id);
      if (police == null) {
        break missingId;
      }

      id = R.id.startapp;
      Button startapp = ViewBindings.findChildViewById(rootView, id);
      if (startapp == null) {
        break missingId;
      }

      id = R.id.titleslide;
      AppCompatTextView titleslide = ViewBindings.findChildViewById(rootView, id);
      if (titleslide == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null views.
      return new ActivityPoliceBinding((RelativeLayout) rootView, descriptionslide, image, police,
          startapp, titleslide);
    }
    // Reports the first missing view in lookup order. For example, if image and startapp are both
    // absent, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
