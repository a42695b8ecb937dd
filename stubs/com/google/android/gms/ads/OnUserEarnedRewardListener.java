// Stand-in for a Google Mobile Ads class (com.google.android.gms.ads.OnUserEarnedRewardListener): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
