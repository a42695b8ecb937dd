// Stand-in for an ironSource SDK internal (com.ironsource.Ce): the SDK is not served; only the members the tree calls.
package com.ironsource;

import android.content.Context;

public class Ce {
    public static void h(Ce p0, qe p1) {
    }

    public static void d(xe p0, Ce p1) {
    }

    public static void f(ue p0, qe p1) {
    }

    public static void c(Ce p0) {
    }

    public static void e(Ce p0, ue p1, Context p2, we p3, Context p4) {
    }

    public static class d {
        public static void b(Ce p0, qe p1, d9 p2) {
        }

        public static void c(Ce p0, Context p1, oe p2) {
        }
    }
}
