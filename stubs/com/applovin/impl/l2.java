// Stand-in for an AppLovin SDK internal (com.applovin.impl.l2): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class l2 {
    public static void r(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {
    }
}
