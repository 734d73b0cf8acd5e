package com.google.android.gms.ads.rewarded;

/** Part of the Google Mobile Ads stand-in (stubs/): the reward a watched ad earns. */
public class RewardItem {
}
