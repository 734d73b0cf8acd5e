/*
 * Binds the views of R.layout.dialog_ads: a RelativeLayout root holding two AppCompatButtons, a
 * CircleImageView from the de.hdodenhof library and two TextViews. inflate builds the tree and
 * passes it to bind, which resolves all five IDs and returns an instance only if none is missing.
 * Otherwise it throws a NullPointerException carrying the name of the missing resource.
 */
package com.belvetec.ang.databinding;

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

import com.belvetec.ang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btninstall;

  @NonNull
  public final CircleImageView imgAds;

  @NonNull
  public final TextView textdes;

  @NonNull
  public final TextView txttitle;

  private DialogAdsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatButton btninstall, @NonNull CircleImageView imgAds,
      @NonNull TextView textdes, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btninstall = btninstall;
    this.imgAds = imgAds;
    this.textdes = textdes;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToParent false, so the returned root is the dialog layout
    // itself. A true flag then adds the root to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the block is left at the first null. For example, if both
      // btn_exit and imgAds were absent, the message would name btn_exit.
      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btninstall;
      AppCompatButton btninstall = ViewBindings.findChildViewById(rootView, id);
      if (btninstall == null) {
        break missingId;
      }

      id = R.id.imgAds;
      CircleImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.textdes;
      TextView textdes = ViewBindings.findChildViewById(rootView, id);
      if (textdes == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root cast assumes dialog_ads has a RelativeLayout at its top; any other root type
      // throws ClassCastException here.
      return new DialogAdsBinding((RelativeLayout) rootView, btnExit, btninstall, imgAds, textdes,
          txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
