// Stand-in for an InMobi SDK internal (com.inmobi.ads.InMobiAudio): the SDK is not served; only the members the tree calls.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio p0) {
    }
}
