// Stand-in for an AppLovin SDK internal (com.applovin.impl.p1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import android.view.View;

public class p1 {
    public static void i(p1 p0, View p1) {
    }
}
