/*
 * Binds the views of R.layout.dialog_buy under a RelativeLayout root: one TextView named auth,
 * plus four numbered groups. Each group has a LinearLayout container, a LinearLayout price holder
 * and TextViews for days, offer and price. inflate creates the tree from the layout and passes its
 * root to bind. bind looks up all twenty-one IDs in field declaration order and builds the binding
 * only when every one resolves. A single absent ID aborts the whole bind with a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auth;

  @NonNull
  public final LinearLayout linearLayoutPlan1;

  @NonNull
  public final LinearLayout linearLayoutPlan2;

  @NonNull
  public final LinearLayout linearLayoutPlan3;

  @NonNull
  public final LinearLayout linearLayoutPlan4;

  @NonNull
  public final LinearLayout plan1HolderPrice;

  @NonNull
  public final LinearLayout plan2HolderPrice;

  @NonNull
  public final LinearLayout plan3HolderPrice;

  /**
   * The fourth price holder field is bound from R.id.plan_5_holder_price, and bind looks up no
   * plan_4_holder_price ID, so a rename must keep this field paired with that ID.
   */
  @NonNull
  public final LinearLayout plan5HolderPrice;

  @NonNull
  public final TextView planDay1;

  @NonNull
  public final TextView planDay2;

  @NonNull
  public final TextView planDay3;

  @NonNull
  public final TextView planDay4;

  @NonNull
  public final TextView planOffer1;

  @NonNull
  public final TextView planOffer2;

  @NonNull
  public final TextView planOffer3;

  @NonNull
  public final TextView planOffer4;

  @NonNull
  public final TextView planPrice1;

  @NonNull
  public final TextView planPrice2;

  @NonNull
  public final TextView planPrice3;

  @NonNull
  public final TextView planPrice4;

  /**
   * Takes the twenty-one child views in the order bind resolves them. The types come in runs: one
   * TextView, four LinearLayouts, four more LinearLayouts, then twelve TextViews. Swapping two
   * arguments of the same type still compiles, so the argument order must stay matched with the
   * field assignments.
   */
  private DialogBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView auth,
      @NonNull LinearLayout linearLayoutPlan1, @NonNull LinearLayout linearLayoutPlan2,
      @NonNull LinearLayout linearLayoutPlan3, @NonNull LinearLayout linearLayoutPlan4,
      @NonNull LinearLayout plan1HolderPrice, @NonNull LinearLayout plan2HolderPrice,
      @NonNull LinearLayout plan3HolderPrice, @NonNull LinearLayout plan5HolderPrice,
      @NonNull TextView planDay1, @NonNull TextView planDay2, @NonNull TextView planDay3,
      @NonNull TextView planDay4, @NonNull TextView planOffer1, @NonNull TextView planOffer2,
      @NonNull TextView planOffer3, @NonNull TextView planOffer4, @NonNull TextView planPrice1,
      @NonNull TextView planPrice2, @NonNull TextView planPrice3, @NonNull TextView planPrice4) {
    this.rootView = rootView;
    this.auth = auth;
    this.linearLayoutPlan1 = linearLayoutPlan1;
    this.linearLayoutPlan2 = linearLayoutPlan2;
    this.linearLayoutPlan3 = linearLayoutPlan3;
    this.linearLayoutPlan4 = linearLayoutPlan4;
    this.plan1HolderPrice = plan1HolderPrice;
    this.plan2HolderPrice = plan2HolderPrice;
    this.plan3HolderPrice = plan3HolderPrice;
    this.plan5HolderPrice = plan5HolderPrice;
    this.planDay1 = planDay1;
    this.planDay2 = planDay2;
    this.planDay3 = planDay3;
    this.planDay4 = planDay4;
    this.planOffer1 = planOffer1;
    this.planOffer2 = planOffer2;
    this.planOffer3 = planOffer3;
    this.planOffer4 = planOffer4;
    this.planPrice1 = planPrice1;
    this.planPrice2 = planPrice2;
    this.planPrice3 = planPrice3;
    this.planPrice4 = planPrice4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater read the root's layout attributes as parent's
    // LayoutParams type, while still returning the inflated root. The manual addView that follows
    // gives the attachment the inflater would have done, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    // Carries the most recently attempted resource ID out of the labeled block. Because it is
    // assigned before each findChildViewById call, a break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      // For example, if plan_offer_2 and plan_price_4 were both missing, the lookups would stop at
      // plan_offer_2 and the later ones would never run. The message would name only plan_offer_2.
      id = R.id.auth;
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      // Each lookup searches only below the root, and the variable's declared type sets the cast.
      // An ID that exists with a different widget type throws ClassCastException instead of
      // reaching the missing-ID path.
      id = R.id.linearLayout_plan_1;
      LinearLayout linearLayoutPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlan1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_plan_2;
      LinearLayout linearLayoutPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlan2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_plan_3;
      LinearLayout linearLayoutPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlan3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_plan_4;
      LinearLayout linearLayoutPlan4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlan4 == null) {
        break missingId;
      }

      id = R.id.plan_1_holder_price;
      LinearLayout plan1HolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (plan1HolderPrice == null) {
        break missingId;
      }

      id = R.id.plan_2_holder_price;
      LinearLayout plan2HolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (plan2HolderPrice == null) {
        break missingId;
      }

      id = R.id.plan_3_holder_price;
      LinearLayout plan3HolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (plan3HolderPrice == null) {
        break missingId;
      }

      id = R.id.plan_5_holder_price;
      LinearLayout plan5HolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (plan5HolderPrice == null) {
        break missingId;
      }

      id = R.id.plan_day_1;
      TextView planDay1 = ViewBindings.findChildViewById(rootView, id);
      if (planDay1 == null) {
        break missingId;
      }

      id = R.id.plan_day_2;
      TextView planDay2 = ViewBindings.findChildViewById(rootView, id);
      if (planDay2 == null) {
        break missingId;
      }

      id = R.id.plan_day_3;
      TextView planDay3 = ViewBindings.findChildViewById(rootView, id);
      if (planDay3 == null) {
        break missingId;
      }

      id = R.id.plan_day_4;
      TextView planDay4 = ViewBindings.findChildViewById(rootView, id);
      if (planDay4 == null) {
        break missingId;
      }

      id = R.id.plan_offer_1;
      TextView planOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (planOffer1 == null) {
        break missingId;
      }

      id = R.id.plan_offer_2;
      TextView planOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (planOffer2 == null) {
        break missingId;
      }

      id = R.id.plan_offer_3;
      TextView planOffer3 = ViewBindings.findChildViewById(rootView, id);
      if (planOffer3 == null) {
        break missingId;
      }

      id = R.id.plan_offer_4;
      TextView planOffer4 = ViewBindings.findChildViewById(rootView, id);
      if (planOffer4 == null) {
        break missingId;
      }

      id = R.id.plan_price_1;
      TextView planPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice1 == null) {
        break missingId;
      }

      id = R.id.plan_price_2;
      TextView planPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice2 == null) {
        break missingId;
      }

      id = R.id.plan_price_3;
      TextView planPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice3 == null) {
        break missingId;
      }

      id = R.id.plan_price_4;
      TextView planPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice4 == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks passed, so every constructor argument is
      // non-null; the cast requires dialog_buy's root to be a RelativeLayout.
      return new DialogBuyBinding((RelativeLayout) rootView, auth, linearLayoutPlan1,
          linearLayoutPlan2, linearLayoutPlan3, linearLayoutPlan4, plan1HolderPrice,
          plan2HolderPrice, plan3HolderPrice, plan5HolderPrice, planDay1, planDay2, planDay3,
          planDay4, planOffer1, planOffer2, planOffer3, planOffer4, planPrice1, planPrice2,
          planPrice3, planPrice4);
    }
    // The local String reuses the label's name, which compiles because Java keeps labels and
    // variables in separate namespaces. getResourceName gives the package:type/entry form, and it
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
