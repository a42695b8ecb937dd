// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.g9): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

import android.view.View;

public class g9 {
    public static void a(g9 p0, View p1) {
    }
}
