// Stand-in for an AppLovin SDK internal (com.applovin.impl.a1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a1 {
    public static void i(a1 p0, View p1, FrameLayout p2, ViewTreeObserver p3, Object p4) {
    }

    public static void h(a1 p0, View p1) {
    }
}
