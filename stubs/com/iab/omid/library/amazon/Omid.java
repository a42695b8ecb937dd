// Stand-in for the Open Measurement SDK bundled with Amazon APS (com.iab.omid.library.amazon.Omid):
// not served; activation does nothing and it never reports active.
package com.iab.omid.library.amazon;

import android.content.Context;

public class Omid {
    public static void activate(Context context) {
    }

    public static boolean isActive() {
        return false;
    }
}
