// Stand-in for InMobi's banner view (InMobi SDK, not served by a registry); only what the app calls.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

public class InMobiBanner {
    /** The banner's lazily built default; the stand-in has none. */
    public static Object e() {
        return null;
    }

    /** Hands the banner's publisher callbacks an ad event; the stand-in never loads an ad, so none come. */
    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        return null;
    }
}
