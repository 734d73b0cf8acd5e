package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * Binding for activity_ads. The root must be a RelativeLayout that has a descendant with id
 * progressBar.
 */
public final class ActivityAdsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;

    private ActivityAdsBinding(RelativeLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent directly, so the view is added by hand below. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAdsBinding bind(View rootView) {
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        // A missing progressBar fails at once with a NullPointerException that names the resource.
        // It does not leave a null field.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
        }
        return new ActivityAdsBinding((RelativeLayout) rootView, progressBar);
    }
}
