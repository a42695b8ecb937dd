// Stand-in for AppLovin's Unity Ads mediation adapter (com.applovin.mediation.adapters.UnityAdsMediationAdapter): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter p0, MaxSignalCollectionListener p1, String p2) {
    }
}
