// Stand-in for an AppLovin SDK internal (com.applovin.impl.l2): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class l2 {
    public static void r(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {
    }

    public static void A(boolean p0, MaxAdRevenueListener p1, MaxAd p2) {
    }

    public static void H(boolean p0, MaxAdRequestListener p1, String p2) {
    }
}
