// Stand-in for an ironSource SDK internal (com.ironsource.Ce): the SDK is not served; only the members the tree calls.
package com.ironsource;

public class Ce {
    public static void h(Ce p0, qe p1) {
    }

    public static void d(xe p0, Ce p1) {
    }

    public static void f(ue p0, qe p1) {
    }

    public static void c(Ce p0) {
    }
}
