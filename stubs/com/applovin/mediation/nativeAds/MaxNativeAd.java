// Stand-in for AppLovin MAX's native ad (com.applovin.mediation.nativeAds.MaxNativeAd): no members are called.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
