// Stand-in for InMobi's banner view (com.inmobi.ads.InMobiBanner): the SDK is not served; its static hooks give no value here.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

public class InMobiBanner {
    public static Object e() {
        return null;
    }

    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        return null;
    }
}
