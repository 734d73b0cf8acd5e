package com.google.android.gms.ads;

/** Part of the Google Mobile Ads stand-in (stubs/): why a load failed. */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
