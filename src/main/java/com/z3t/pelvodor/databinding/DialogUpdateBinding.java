/*
 * Holds typed references to the views of the dialog_update layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind looks up btn_later, btn_now, imgSplash,
 * textView14 and textView16 in that order and throws for the first one missing. The binding is
 * constructed only once all five are found.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnNow;

  /**
   * Typed as the circular image view from the CircleImageView library, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CircleImageView imgSplash;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnNow,
      @NonNull CircleImageView imgSplash, @NonNull TextView textView14,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.imgSplash = imgSplash;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching is handled by the
    // branch below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and whose descendants carry all five
   * ids.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_now;
      AppCompatButton btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      // The assignment casts the found view, so a plain ImageView with this id would throw
      // ClassCastException rather than be reported as missing.
      CircleImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null views.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnLater, btnNow, imgSplash,
          textView14, textView16);
    }
    // Names the first missing view in lookup order; with btn_now and textView16 both absent, the
    // message names btn_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
