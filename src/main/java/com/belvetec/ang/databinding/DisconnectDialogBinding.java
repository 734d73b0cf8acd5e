/*
 * Binds R.layout.disconnect_dialog, whose root is a LinearLayoutCompat holding two
 * AppCompatButtons (btn_cncl, btn_dscnt) and a ProgressBar. inflate and bind work as in the other
 * bindings, except that llDialogFrame is not looked up. It is the root view, so the binding holds
 * that one object in both rootView and llDialogFrame.
 */
package com.belvetec.ang.databinding;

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

import com.belvetec.ang.R;

public final class DisconnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCncl;

  @NonNull
  public final AppCompatButton btnDscnt;

  /**
   * This is the same object that getRoot() returns, so changes made through either reference
   * affect the one view.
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
    View root = inflater.inflate(R.layout.disconnect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectDialogBinding bind(@NonNull View rootView) {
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

      // The dialog frame is the root view itself.
      LinearLayoutCompat llDialogFrame = (LinearLayoutCompat) rootView;

      // findChildViewById searches only below the root, which is why the frame above is taken by a
      // cast instead. The ProgressBar is a child, so it goes through the normal null check.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both casts require the layout root to be a LinearLayoutCompat. The earlier cast, on the
      // frame, is the one that throws ClassCastException if it is not.
      return new DisconnectDialogBinding((LinearLayoutCompat) rootView, btnCncl, btnDscnt,
          llDialogFrame, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
