// Stand-in for an AppLovin adapter internal (com.applovin.mediation.adapters.AppLovinAdapterAdViewListener): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
