// Stand-in for an ironSource SDK internal (com.ironsource.G8): the SDK is not served; only the members the tree calls.
package com.ironsource;

import android.view.View;

public class G8 {
    public static void b(G8 p0, b p1, View p2) {
    }

    public static class b {
    }
}
