// Stand-in for an Ogury SDK internal (com.ogury.ad.internal.a2): the SDK is not served; only the members the tree calls.
package com.ogury.ad.internal;

import android.view.View;

public class a2 {
    public static void a(a2 p0, View p1) {
    }
}
