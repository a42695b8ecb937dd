// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.vl): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class vl {
    public static void a(vl p0, Function0 p1, View p2) {
    }
}
