// Stand-in for InMobi's banner view (com.inmobi.ads.InMobiBanner): the SDK is not served; its static accessor gives no value here.
package com.inmobi.ads;

public class InMobiBanner {
    public static Object e() {
        return null;
    }
}
