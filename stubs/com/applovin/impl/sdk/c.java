// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.c): the SDK is not served; only the members the tree calls.
package com.applovin.impl.sdk;

public class c {
    public static class c_2 {
    }

    public static class a {
    }

    public static void b(c p0, java.io.File p1, com.applovin.impl.sdk.c.c_2 p2, com.applovin.impl.sdk.c.a p3) {
    }
}
