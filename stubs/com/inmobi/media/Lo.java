// Stand-in for an InMobi SDK internal (com.inmobi.media.Lo): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Lo {
    public static void a(Lo p0) {
    }
}
