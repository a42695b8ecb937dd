// Stand-in for AppLovin's Google Ad Manager mediation adapter (com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    public static void a(GoogleAdManagerMediationAdapter p0, String p1, RewardItem p2) {
    }
}
