package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Part of the Google Mobile Ads stand-in (stubs/). */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
