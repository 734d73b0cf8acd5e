package com.google.android.gms.ads;

/** Part of the Google Mobile Ads stand-in (stubs/): told when a shown ad is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
