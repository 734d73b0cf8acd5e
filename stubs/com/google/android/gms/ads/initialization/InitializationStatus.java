package com.google.android.gms.ads.initialization;

/** Part of the Google Mobile Ads stand-in (stubs/). */
public class InitializationStatus {
}
