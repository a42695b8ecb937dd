// Stand-in for a Unity Ads SDK internal (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager): the SDK is not served; only the members the tree calls.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager p0, BiddingSignals p1) {
    }

    public static void b(BiddingBaseManager p0, String p1) {
    }

    public static void c(BiddingBaseManager p0) {
    }
}
