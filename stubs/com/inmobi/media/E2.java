// Stand-in for an InMobi SDK internal (com.inmobi.media.E2): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class E2 {
    public static void a(E2 p0) {
    }
}
