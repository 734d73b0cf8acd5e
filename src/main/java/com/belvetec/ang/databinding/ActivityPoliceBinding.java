package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * Binding for activity_police. The root must be a RelativeLayout. All five views are required, and
 * police and titleslide must inflate as AppCompatTextView.
 */
public final class ActivityPoliceBinding implements ViewBinding {
    public final TextView descriptionslide;
    public final ImageView image;
    private final RelativeLayout rootView;
    public final AppCompatTextView police;
    public final Button startapp;
    public final AppCompatTextView titleslide;

    private ActivityPoliceBinding(RelativeLayout rootView, TextView descriptionslide, ImageView image, AppCompatTextView police, Button startapp, AppCompatTextView titleslide) {
        this.rootView = rootView;
        this.descriptionslide = descriptionslide;
        this.image = image;
        this.police = police;
        this.startapp = startapp;
        this.titleslide = titleslide;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPoliceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches to parent. When attachToParent is true, parent must be non-null,
     * and the root is added by hand.
     */
    public static ActivityPoliceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_police, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPoliceBinding bind(View rootView) {
        // id tracks the current lookup so the exception names the first missing view. Lookups stop
        // at the first null.
        int id = R.id.descriptionslide;
        TextView descriptionslide = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionslide);
        if (descriptionslide != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.police;
                // The cast needs the inflated view to be an AppCompatTextView. A plain TextView
                // would throw ClassCastException here.
                AppCompatTextView police = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.police);
                if (police != null) {
                    id = R.id.startapp;
                    Button startapp = (Button) ViewBindings.findChildViewById(rootView, R.id.startapp);
                    if (startapp != null) {
                        id = R.id.titleslide;
                        AppCompatTextView titleslide = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleslide);
                        if (titleslide != null) {
                            // Arguments follow the constructor's parameter order. police and
                            // titleslide share a type, so swapping them would still compile.
                            return new ActivityPoliceBinding((RelativeLayout) rootView, descriptionslide, image, police, startapp, titleslide);
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup. id holds that view's id at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
