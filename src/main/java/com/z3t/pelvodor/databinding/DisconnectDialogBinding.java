/*
 * Holds typed references to the views of the disconnect_dialog layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind finds btn_cncl,
 * btn_dscnt and progressBar, and throws for the first one missing. The llDialogFrame field is not
 * looked up but taken from the root itself, so it is the same object that getRoot() returns.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class DisconnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCncl;

  @NonNull
  public final AppCompatButton btnDscnt;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat llDialogFrame;

  @NonNull
  public final ProgressBar progressBar;

  private DisconnectDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCncl, @NonNull AppCompatButton btnDscnt,
      @NonNull LinearLayoutCompat llDialogFrame, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCncl = btnCncl;
    this.btnDscnt = btnDscnt;
    this.llDialogFrame = llDialogFrame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment, if asked for, is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.disconnect_dialog, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat; the cast of the dialog frame fails otherwise, after the
   * two button lookups have run.
   */
  @NonNull
  public static DisconnectDialogBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cncl;
      AppCompatButton btnCncl = ViewBindings.findChildViewById(rootView, id);
      if (btnCncl == null) {
        break missingId;
      }

      id = R.id.btn_dscnt;
      AppCompatButton btnDscnt = ViewBindings.findChildViewById(rootView, id);
      if (btnDscnt == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the dialog frame, and id keeps btn_dscnt's value,
      // which is never reported from here.
      LinearLayoutCompat llDialogFrame = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached once the buttons and the progress bar are all found; the root is passed both as
      // the root and as the frame.
      return new DisconnectDialogBinding((LinearLayoutCompat) rootView, btnCncl, btnDscnt,
          llDialogFrame, progressBar);
    }
    // Resolves the failing id to its full resource name; if both buttons are absent, btn_cncl is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
