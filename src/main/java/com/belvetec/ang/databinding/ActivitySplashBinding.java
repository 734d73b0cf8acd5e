package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * Binding for activity_splash. The root must be a RelativeLayout with descendants btn_retry, an
 * AppCompatButton, and logo.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final AppCompatButton btnRetry;
    public final ImageView logo;
    private final RelativeLayout rootView;

    private ActivitySplashBinding(RelativeLayout rootView, AppCompatButton btnRetry, ImageView logo) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.logo = logo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The view is inflated unattached and
     * added by hand.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // id is set before each lookup, so a failure reports btn_retry or logo, whichever was
        // looked up first and missing.
        int id = R.id.btn_retry;
        AppCompatButton btnRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_retry);
        if (btnRetry != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo != null) {
                // The root view is cast, not searched for. It must be a RelativeLayout or this
                // throws ClassCastException.
                return new ActivitySplashBinding((RelativeLayout) rootView, btnRetry, logo);
            }
        }
        // This is reached only if btnRetry or logo was not found. No partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
