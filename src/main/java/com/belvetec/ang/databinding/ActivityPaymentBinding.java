package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * Binding for activity_payment. The root must be a RelativeLayout with descendants loading and
 * webView.
 */
public final class ActivityPaymentBinding implements ViewBinding {
    public final ProgressBar loading;
    private final RelativeLayout rootView;
    public final WebView webView;

    private ActivityPaymentBinding(RelativeLayout rootView, ProgressBar loading, WebView webView) {
        this.rootView = rootView;
        this.loading = loading;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The view is added by hand after
     * inflating unattached.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentBinding bind(View rootView) {
        // id is updated before each lookup. A failure then reports the first view that was not
        // found.
        int id = R.id.loading;
        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
        if (loading != null) {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView != null) {
                // The root is cast, not looked up. A root of any other type throws
                // ClassCastException.
                return new ActivityPaymentBinding((RelativeLayout) rootView, loading, webView);
            }
        }
        // This is reached only when loading or webView is missing. Its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
