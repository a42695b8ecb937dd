// Stand-in for AppLovin's internal ad service (com.applovin.impl.sdk.AppLovinAdServiceImpl): the SDK is
// not served; its static load hooks do nothing, as no ad is ever filled.
package com.applovin.impl.sdk;

import com.applovin.impl.p1;
import com.applovin.impl.sdk.ad.b;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
    }

    public static void e(AppLovinAdServiceImpl service, p1 task) {
    }

    public static void f(AppLovinAdLoadListener listener, b ad) {
    }

    public static void g(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }
}
