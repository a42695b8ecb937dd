// Stand-in for AppLovin's Google mediation adapter (com.applovin.mediation.adapters.GoogleMediationAdapter): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter p0, String p1, RewardItem p2) {
    }
}
