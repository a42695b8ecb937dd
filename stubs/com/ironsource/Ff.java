// Stand-in for an ironSource SDK internal (com.ironsource.Ff): the SDK is not served; only the members the tree calls.
package com.ironsource;

public class Ff {
    public static void b(Ff p0, le p1) {
    }
}
