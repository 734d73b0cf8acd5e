/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the view tree from that layout and passes the root to bind. bind looks up each
 * required child id in a fixed order, and at the first one not found it throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, so a
 * binding never exists with a null field. The drawerLayout field is not looked up but taken from
 * the root itself, so it and getRoot() return the same object.
 */
package com.z3t.pelvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.z3t.pelvodor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot, whose return type
   * is narrowed to DrawerLayout so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView Connect;

  @NonNull
  public final RelativeLayout appBarRL;

  @NonNull
  public final ConstraintLayout btnChangeLocation;

  @NonNull
  public final ConstraintLayout btnSelectOnlyApp;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageView crossBtn;

  /**
   * The same object as rootView: bind casts the root instead of searching for it, so this field
   * and getRoot() refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView itemFlagOfCountry;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final RelativeLayout lavSwitch;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayoutCompat lytReward;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final TextView ping;

  @NonNull
  public final ConstraintLayout rateApp;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView selectedServerTitle;

  @NonNull
  public final TextView serverTextView;

  @NonNull
  public final SwitchCompat switcherSocialMedia;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvOnlySocialNetwork;

  @NonNull
  public final View viewWhiteCircle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored unchanged in the field of the same name.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView Connect,
      @NonNull RelativeLayout appBarRL, @NonNull ConstraintLayout btnChangeLocation,
      @NonNull ConstraintLayout btnSelectOnlyApp, @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull ImageView crossBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView itemFlagOfCountry, @NonNull ImageView ivQuestionMark,
      @NonNull RelativeLayout lavSwitch, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayoutCompat lytReward, @NonNull ImageView menuIV, @NonNull TextView ping,
      @NonNull ConstraintLayout rateApp, @NonNull TextView reward,
      @NonNull TextView selectedServerTitle, @NonNull TextView serverTextView,
      @NonNull SwitchCompat switcherSocialMedia, @NonNull TextView tvBanner,
      @NonNull TextView tvBannerDescription, @NonNull TextView tvOnlySocialNetwork,
      @NonNull View viewWhiteCircle) {
    this.rootView = rootView;
    this.Connect = Connect;
    this.appBarRL = appBarRL;
    this.btnChangeLocation = btnChangeLocation;
    this.btnSelectOnlyApp = btnSelectOnlyApp;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.crossBtn = crossBtn;
    this.drawerLayout = drawerLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.itemFlagOfCountry = itemFlagOfCountry;
    this.ivQuestionMark = ivQuestionMark;
    this.lavSwitch = lavSwitch;
    this.lottieAnimationView = lottieAnimationView;
    this.lytReward = lytReward;
    this.menuIV = menuIV;
    this.ping = ping;
    this.rateApp = rateApp;
    this.reward = reward;
    this.selectedServerTitle = selectedServerTitle;
    this.serverTextView = serverTextView;
    this.switcherSocialMedia = switcherSocialMedia;
    this.tvBanner = tvBanner;
    this.tvBannerDescription = tvBannerDescription;
    this.tvOnlySocialNetwork = tvOnlySocialNetwork;
    this.viewWhiteCircle = viewWhiteCircle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is attached
   * nowhere, so the caller must add it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root that suit that
    // container. attachToRoot false keeps the inflater from adding the root itself; attaching is
    // done just below. With a null parent no such params are built.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits
    // inside parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated activity_main tree. rootView must be a
   * DrawerLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path after this block, with id still holding the
    // failing resource. The block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.Connect;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but of another class throws ClassCastException rather than counting as missing.
      ImageView Connect = ViewBindings.findChildViewById(rootView, id);
      if (Connect == null) {
        // Lookups run in the listed order, so when several views are absent only the first in this
        // sequence is reported. For example, with both ping and reward missing, the error names
        // ping, because ping is checked first.
        break missingId;
      }

      id = R.id.appBarRL;
      RelativeLayout appBarRL = ViewBindings.findChildViewById(rootView, id);
      if (appBarRL == null) {
        break missingId;
      }

      id = R.id.btn_change_location;
      ConstraintLayout btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btn_select_only_app;
      ConstraintLayout btnSelectOnlyApp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOnlyApp == null) {
        break missingId;
      }

      id = R.id.constraint_layout_root;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      // The drawer is the root itself, so there is no lookup and no null check here; a root of
      // another view class fails at this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_flag_of_country;
      ImageView itemFlagOfCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemFlagOfCountry == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.lavSwitch;
      RelativeLayout lavSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lavSwitch == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lyt_reward;
      LinearLayoutCompat lytReward = ViewBindings.findChildViewById(rootView, id);
      if (lytReward == null) {
        break missingId;
      }

      id = R.id.menuIV;
      ImageView menuIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
        break missingId;
      }

      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.rate_app;
      ConstraintLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.selectedServerTitle;
      TextView selectedServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedServerTitle == null) {
        break missingId;
      }

      id = R.id.serverTextView;
      TextView serverTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverTextView == null) {
        break missingId;
      }

      id = R.id.switcher_social_media;
      SwitchCompat switcherSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (switcherSocialMedia == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_only_social_network;
      TextView tvOnlySocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlySocialNetwork == null) {
        break missingId;
      }

      id = R.id.view_white_circle;
      View viewWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteCircle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have succeeded; rootView is cast again for the private
      // root field, and the drawerLayout argument is that same object.
      return new ActivityMainBinding((DrawerLayout) rootView, Connect, appBarRL,
          btnChangeLocation, btnSelectOnlyApp, constraintLayoutRoot, crossBtn, drawerLayout,
          imageView2, imageView3, itemFlagOfCountry, ivQuestionMark, lavSwitch, lottieAnimationView,
          lytReward, menuIV, ping, rateApp, reward, selectedServerTitle, serverTextView,
          switcherSocialMedia, tvBanner, tvBannerDescription, tvOnlySocialNetwork,
          viewWhiteCircle);
    }
    // getResourceName returns the full package:type/entry form, so a missing ping view gives a
    // message ending in an id name of the form package:id/ping.
    String missingId = rootView.getResources().getResourceName(id);
    // Layout mismatches surface as a NullPointerException carrying the id name, not as a null
    // field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
