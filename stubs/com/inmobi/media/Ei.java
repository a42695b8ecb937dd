// Stand-in for an InMobi SDK internal (com.inmobi.media.Ei): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Ei {
    public static void a(Fi p0, Yi p1, boolean p2) {
    }
}
