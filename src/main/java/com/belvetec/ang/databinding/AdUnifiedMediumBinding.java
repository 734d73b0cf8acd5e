/*
 * Holds typed references to the views of R.layout.ad_unified_medium: a RelativeLayout root and
 * twelve required child views. A caller either calls inflate, which inflates the layout and passes
 * the new root to bind, or calls bind on a view it has already inflated. bind looks up each ID
 * under the root in a fixed order and creates an instance only after every lookup succeeds, so no
 * field of a returned binding is null. The first ID that is not found ends the lookups with a
 * NullPointerException naming that resource.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

public final class AdUnifiedMediumBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout CTAButton;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final Button btninstall;

  @NonNull
  public final ImageView imgdes;

  @NonNull
  public final RelativeLayout layotads;

  @NonNull
  public final TextView textdes;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txttitle;

  private AdUnifiedMediumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout CTAButton,
      @NonNull ImageView adAppIcon, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull ImageView btnExit, @NonNull Button btninstall,
      @NonNull ImageView imgdes, @NonNull RelativeLayout layotads, @NonNull TextView textdes,
      @NonNull TextView tv, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.adAppIcon = adAppIcon;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.btnExit = btnExit;
    this.btninstall = btninstall;
    this.imgdes = imgdes;
    this.layotads = layotads;
    this.textdes = textdes;
    this.tv = tv;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and attaches nothing, so the caller must add getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the returned View is
    // the layout's own root rather than parent; passing parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.ad_unified_medium, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedMediumBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID whose lookup returned
    // null, which is the value reported below.
    int id;
    missingId: {
      id = R.id.CTAButton;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The cast is inferred from the variable's type, so a view of another type under this ID
      // throws ClassCastException.
      LinearLayout CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btninstall;
      Button btninstall = ViewBindings.findChildViewById(rootView, id);
      if (btninstall == null) {
        break missingId;
      }

      id = R.id.imgdes;
      ImageView imgdes = ViewBindings.findChildViewById(rootView, id);
      if (imgdes == null) {
        break missingId;
      }

      id = R.id.layotads;
      RelativeLayout layotads = ViewBindings.findChildViewById(rootView, id);
      if (layotads == null) {
        break missingId;
      }

      id = R.id.textdes;
      TextView textdes = ViewBindings.findChildViewById(rootView, id);
      if (textdes == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new AdUnifiedMediumBinding((RelativeLayout) rootView, CTAButton, adAppIcon, adPrice,
          adStars, adStore, btnExit, btninstall, imgdes, layotads, textdes, tv, txttitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The lookup order above decides which ID is named when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
