// Stand-in for an ironSource SDK internal (com.ironsource.A9): the SDK is not served; only the members the tree calls.
package com.ironsource;

import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class A9 {
    public static void c(IronSourceError p0, A9 p1) {
    }

    public static void b(InterstitialAd p0, A9 p1) {
    }
}
