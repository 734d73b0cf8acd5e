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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.belvetec.ang.R;

/**
 * Binding for activity_pelvodor_main. The root must be a LinearLayout, and it also serves as
 * drawerLayout. Every other field is a required descendant. bind throws if any of them is missing
 * or has a different type.
 */
public final class ActivityPelvodorMainBinding implements ViewBinding {
    public final ConstraintLayout ConnectionVPNManager;
    public final CardView TXTPingDetails;
    public final ImageView ToastConnect;
    public final ImageView ToastImg;
    public final ImageView ToastLoading;
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final TextView adHeadline;
    public final Button adInstall;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    public final AdView adView;
    public final CardView ads;
    public final LinearLayout adsCustom;
    public final LinearLayout btn;
    public final TextView connectState;
    public final LinearLayout drawerLayout;
    public final ConstraintLayout homeConsLayout;
    public final LinearLayout linearMain;
    public final RelativeLayout parent;
    private final LinearLayout rootView;
    public final LinearLayout startButton;

    /**
     * All parameters are positional and many share a type, such as TextView and ImageView. A
     * swapped argument still compiles but binds the wrong view.
     */
    private ActivityPelvodorMainBinding(LinearLayout rootView, ConstraintLayout ConnectionVPNManager2, CardView TXTPingDetails2, ImageView ToastConnect2, ImageView ToastImg2, ImageView ToastLoading2, TextView adAdvertiser2, ImageView adAppIcon2, TextView adBody2, TextView adHeadline2, Button adInstall2, TextView adPrice2, RatingBar adStars2, TextView adStore2, AdView adView2, CardView ads2, LinearLayout adsCustom2, LinearLayout btn2, TextView connectState2, LinearLayout drawerLayout2, ConstraintLayout homeConsLayout2, LinearLayout linearMain2, RelativeLayout parent2, LinearLayout startButton2) {
        this.rootView = rootView;
        this.ConnectionVPNManager = ConnectionVPNManager2;
        this.TXTPingDetails = TXTPingDetails2;
        this.ToastConnect = ToastConnect2;
        this.ToastImg = ToastImg2;
        this.ToastLoading = ToastLoading2;
        this.adAdvertiser = adAdvertiser2;
        this.adAppIcon = adAppIcon2;
        this.adBody = adBody2;
        this.adHeadline = adHeadline2;
        this.adInstall = adInstall2;
        this.adPrice = adPrice2;
        this.adStars = adStars2;
        this.adStore = adStore2;
        this.adView = adView2;
        this.ads = ads2;
        this.adsCustom = adsCustom2;
        this.btn = btn2;
        this.connectState = connectState2;
        this.drawerLayout = drawerLayout2;
        this.homeConsLayout = homeConsLayout2;
        this.linearMain = linearMain2;
        this.parent = parent2;
        this.startButton = startButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPelvodorMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches to parent directly. When attachToParent is true, parent must be
     * non-null, and the root is added by hand.
     */
    public static ActivityPelvodorMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pelvodor_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPelvodorMainBinding bind(View rootView) {
        View view = rootView;
        // i always holds the id currently being looked up. When a lookup fails, the exception at
        // the end names the first missing view.
        int i = R.id.Connection_VPN_Manager;
        // Lookups run in a fixed order and stop at the first null. Later views are not checked
        // once an earlier one is missing.
        ConstraintLayout ConnectionVPNManager2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.Connection_VPN_Manager);
        if (ConnectionVPNManager2 != null) {
            i = R.id.TXT_ping_details;
            CardView TXTPingDetails2 = (CardView) ViewBindings.findChildViewById(view, R.id.TXT_ping_details);
            if (TXTPingDetails2 != null) {
                i = R.id.Toast_Connect;
                ImageView ToastConnect2 = (ImageView) ViewBindings.findChildViewById(view, R.id.Toast_Connect);
                if (ToastConnect2 != null) {
                    i = R.id.Toast_img;
                    ImageView ToastImg2 = (ImageView) ViewBindings.findChildViewById(view, R.id.Toast_img);
                    if (ToastImg2 != null) {
                        i = R.id.Toast_loading;
                        ImageView ToastLoading2 = (ImageView) ViewBindings.findChildViewById(view, R.id.Toast_loading);
                        if (ToastLoading2 != null) {
                            i = R.id.ad_advertiser;
                            TextView adAdvertiser2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser);
                            if (adAdvertiser2 != null) {
                                i = R.id.ad_app_icon;
                                ImageView adAppIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
                                if (adAppIcon2 != null) {
                                    i = R.id.ad_body;
                                    TextView adBody2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
                                    if (adBody2 != null) {
                                        i = R.id.ad_headline;
                                        TextView adHeadline2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                                        if (adHeadline2 != null) {
                                            i = R.id.ad_install;
                                            Button adInstall2 = (Button) ViewBindings.findChildViewById(view, R.id.ad_install);
                                            if (adInstall2 != null) {
                                                i = R.id.ad_price;
                                                TextView adPrice2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_price);
                                                if (adPrice2 != null) {
                                                    i = R.id.ad_stars;
                                                    RatingBar adStars2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars);
                                                    if (adStars2 != null) {
                                                        i = R.id.ad_store;
                                                        TextView adStore2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_store);
                                                        if (adStore2 != null) {
                                                            i = R.id.adView;
                                                            // adView must be an AdView from the Google Mobile
                                                            // Ads library. Any other view type with this id
                                                            // fails the cast.
                                                            AdView adView2 = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
                                                            if (adView2 != null) {
                                                                i = R.id.ads;
                                                                CardView ads2 = (CardView) ViewBindings.findChildViewById(view, R.id.ads);
                                                                if (ads2 != null) {
                                                                    i = R.id.ads_custom;
                                                                    LinearLayout adsCustom2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ads_custom);
                                                                    if (adsCustom2 != null) {
                                                                        i = R.id.btn;
                                                                        LinearLayout btn2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn);
                                                                        if (btn2 != null) {
                                                                            i = R.id.connectState;
                                                                            TextView connectState2 = (TextView) ViewBindings.findChildViewById(view, R.id.connectState);
                                                                            if (connectState2 != null) {
                                                                                // findChildViewById searches only below the root.
                                                                                // That is why the root is cast here instead of
                                                                                // looked up. The cast throws ClassCastException if
                                                                                // the layout root is not a LinearLayout.
                                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                                i = R.id.home_cons_layout;
                                                                                ConstraintLayout homeConsLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.home_cons_layout);
                                                                                if (homeConsLayout2 != null) {
                                                                                    i = R.id.linear_main;
                                                                                    LinearLayout linearMain2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_main);
                                                                                    if (linearMain2 != null) {
                                                                                        i = R.id.parent;
                                                                                        RelativeLayout parent2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.parent);
                                                                                        if (parent2 != null) {
                                                                                            i = R.id.startButton;
                                                                                            LinearLayout startButton2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.startButton);
                                                                                            if (startButton2 != null) {
                                                                                                // linearLayout is passed twice, as rootView and as
                                                                                                // drawerLayout. getRoot() and drawerLayout therefore
                                                                                                // return the same object.
                                                                                                return new ActivityPelvodorMainBinding(linearLayout, ConnectionVPNManager2, TXTPingDetails2, ToastConnect2, ToastImg2, ToastLoading2, adAdvertiser2, adAppIcon2, adBody2, adHeadline2, adInstall2, adPrice2, adStars2, adStore2, adView2, ads2, adsCustom2, btn2, connectState2, linearLayout, homeConsLayout2, linearMain2, parent2, startButton2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup. i then holds that view's id, so the message
        // names the resource that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
