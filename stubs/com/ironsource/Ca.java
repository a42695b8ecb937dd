// Stand-in for an ironSource SDK internal (com.ironsource.Ca): the SDK is not served; only the members the tree calls.
package com.ironsource;

public class Ca {
    public static void b(Ca p0, L2 p1, f3 p2, Long p3) {
    }
}
