// Stand-in for an InMobi SDK internal (com.inmobi.media.B0): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class B0 {
    public static void a(B0 p0) {
    }

    public static Object b(B0 target) {
        return null;
    }
}
