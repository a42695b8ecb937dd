// Stand-in for an AppLovin SDK internal (com.applovin.impl.h2): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2 {
    public static void c(h2 p0, Context p1, AppLovinFullscreenAdViewObserver p2, ViewGroup p3) {
    }
}
