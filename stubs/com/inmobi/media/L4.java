// Stand-in for an InMobi SDK internal (com.inmobi.media.L4): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class L4 {
    public static void a(L4 p0) {
    }
}
