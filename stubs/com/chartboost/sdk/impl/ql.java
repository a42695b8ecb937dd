// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.ql): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

import android.view.View;

public class ql {
    public static void a(ql p0, View p1) {
    }
}
