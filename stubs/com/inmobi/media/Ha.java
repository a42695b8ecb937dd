// Stand-in for an InMobi SDK internal (com.inmobi.media.Ha): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Ha {
    public static void a(xi p0, Ha p1, String p2) {
    }

    public static Object a(Ha target, bf value) {
        return null;
    }

    public static void a(Ha p0, String p1, String p2, String p3) {
    }
}
