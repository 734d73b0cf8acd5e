/*
 * Wraps the connection-check screen's layout in a holder with typed references to its animation
 * view, progress bar and two text views, rooted at a RelativeLayout. The inflate overloads build
 * the layout and pass the root to bind. bind looks up each child by id and returns a holder only
 * if all four are found; otherwise it throws, naming the first absent id.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.z3t.pelvodor.R;

public final class ActivityCheckConnectionBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView checkingMap;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final TextView tvMainHeader;

  @NonNull
  public final TextView tvMainText;

  private ActivityCheckConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView checkingMap, @NonNull ProgressBar pbWaiting,
      @NonNull TextView tvMainHeader, @NonNull TextView tvMainText) {
    this.rootView = rootView;
    this.checkingMap = checkingMap;
    this.pbWaiting = pbWaiting;
    this.tvMainHeader = tvMainHeader;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects; attaching
    // is done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_check_connection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    // The first null lookup exits the block with id left at that child's id, so later children are
    // not searched.
    missingId: {
      id = R.id.checking_map;
      LottieAnimationView checkingMap = ViewBindings.findChildViewById(rootView, id);
      if (checkingMap == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      ProgressBar pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.tv_main_header;
      TextView tvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeader == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; a root that is not a
      // RelativeLayout fails the cast with ClassCastException.
      return new ActivityCheckConnectionBinding((RelativeLayout) rootView, checkingMap, pbWaiting,
          tvMainHeader, tvMainText);
    }
    // Resolves the id to its full resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
