// Stand-in for an AppLovin SDK internal (com.applovin.impl.f): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class f {
    public static class b {
    }

    public static void a(f p0, com.applovin.impl.f.b p1, String p2, String p3) {
    }
}
