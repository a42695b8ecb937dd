// Stand-in for an Ogury SDK internal (com.ogury.ad.internal.n9): the SDK is not served; only the members the tree calls.
package com.ogury.ad.internal;

public class n9 {
    public static void a(n9 p0, ne p1, String p2) {
    }
}
