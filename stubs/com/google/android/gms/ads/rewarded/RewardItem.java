// Stand-in for a Google Mobile Ads class (com.google.android.gms.ads.rewarded.RewardItem): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
