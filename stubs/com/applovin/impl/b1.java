// Stand-in for an AppLovin SDK internal (com.applovin.impl.b1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

import android.app.Activity;

public class b1 {
    public static void c(b1 p0, com.applovin.impl.adview.a p1, Activity p2, String p3) {
    }
}
