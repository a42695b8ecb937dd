// Stand-in for an InMobi SDK internal (com.inmobi.media.e2): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class e2 {
    public static Object e(e2 target) {
        return null;
    }
}
