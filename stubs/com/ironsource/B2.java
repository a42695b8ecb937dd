// Stand-in for an ironSource SDK internal (com.ironsource.B2): the SDK is not served; only the members the tree calls.
package com.ironsource;

import android.view.View;
import java.util.Map;

public class B2 {
    public static void R(B2 p0, Map p1) {
    }

    public static void M(B2 p0, Fg p1) {
    }

    public static void Q(B2 p0, View p1, Object p2) {
    }
}
