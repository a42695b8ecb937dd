// Stand-in for an AppLovin SDK internal (com.applovin.impl.i1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import android.view.View;

public class i1 {
    public static void a(i1 p0, View p1) {
    }
}
