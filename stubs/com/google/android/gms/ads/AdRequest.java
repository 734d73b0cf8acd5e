package com.google.android.gms.ads;

/** Part of the Google Mobile Ads stand-in (stubs/): a request carries nothing here. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
