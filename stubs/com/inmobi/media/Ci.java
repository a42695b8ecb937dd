// Stand-in for an InMobi SDK internal (com.inmobi.media.Ci): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Ci {
    public static void a(Ci p0) {
    }
}
