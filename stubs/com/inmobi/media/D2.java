// Stand-in for an InMobi SDK internal (com.inmobi.media.D2): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class D2 {
    public static Object a(D2 target) {
        return null;
    }
}
