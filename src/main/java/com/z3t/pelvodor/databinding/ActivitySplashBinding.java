/*
 * Holds typed references to the views of the activity_splash layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds btn_retry,
 * lavSwitch, load_text, lottieAnimationView and version in that order, stops at the first one
 * missing and throws with its name. The binding is created only after every lookup succeeds, so
 * none of its fields is null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.z3t.pelvodor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final RelativeLayout lavSwitch;

  @NonNull
  public final TextView loadText;

  /**
   * Typed as the Lottie animation view, so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView version;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull RelativeLayout lavSwitch,
      @NonNull TextView loadText, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.lavSwitch = lavSwitch;
    this.loadText = loadText;
    this.lottieAnimationView = lottieAnimationView;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params; attachToRoot false leaves the adding to
    // the branch below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since the return casts it. The children are searched for
   * beneath it by id.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Every null lookup breaks here to the shared error path, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.lavSwitch;
      // The same id name as a view in activity_main, but it is looked up only within this layout's
      // tree.
      RelativeLayout lavSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lavSwitch == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Runs only when all five views were found; the root cast happens after the lookups, so a
      // missing child is reported before a wrong root class.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnRetry, lavSwitch, loadText,
          lottieAnimationView, version);
    }
    // The message uses the full resource name, for example one ending in id/load_text when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
