package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Part of the Google Mobile Ads stand-in (stubs/). */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
