// Stand-in for an AppLovin SDK internal (com.applovin.impl.d0): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class d0 {
    public static void a(d0 p0, boolean p1, Runnable p2) {
    }
}
