package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in (stubs/): an ad loads for a non-empty ad unit id and
 * fails for an empty one, answering on the main thread as the service does; showing it reports
 * the dismissal at once.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public interface Answer<T> {
        void loaded(T ad);

        void failed(LoadAdError error);
    }

    protected static <T> void load(String adUnitId, T ad, Answer<T> answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                answer.failed(new LoadAdError("No ad unit id"));
            } else {
                answer.loaded(ad);
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void dismiss() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
