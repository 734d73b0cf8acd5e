/*
 * Binds the bypass-list screen's layout to typed view references, so callers reach its back arrow,
 * select-all checkbox, progress bar, recycler view, separators and text views without looking them
 * up by id. Either inflate overload builds the layout and passes its root to bind, which finds
 * every required child and builds the immutable holder. bind can also be called alone on a view
 * that was already inflated. A missing child stops construction with an exception, so any returned
 * holder has all nine child references set.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.z3t.pelvodor.R;

public final class ActivityBypassListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * given root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final CheckBox checkSelectAll;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvSelectAllApps;

  @NonNull
  public final TextView tvTitle;

  private ActivityBypassListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBack,
      @NonNull CheckBox checkSelectAll, @NonNull ProgressBar pbWaiting,
      @NonNull RecyclerView recyclerView, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView tvAbout, @NonNull TextView tvSelectAllApps, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.checkSelectAll = checkSelectAll;
    this.pbWaiting = pbWaiting;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvAbout = tvAbout;
    this.tvSelectAllApps = tvSelectAllApps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBypassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the layout root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBypassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bypass_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBypassListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    // Lookups run in field order, and the first child not found breaks out with id still holding
    // that child's id, which skips the return below.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.check_select_all;
      CheckBox checkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectAll == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      ProgressBar pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_select_all_apps;
      TextView tvSelectAllApps = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllApps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBypassListBinding((ConstraintLayout) rootView, arrowBack, checkSelectAll,
          pbWaiting, recyclerView, separator, separator2, tvAbout, tvSelectAllApps, tvTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
