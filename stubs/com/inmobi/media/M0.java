// Stand-in for an InMobi SDK internal (com.inmobi.media.M0): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class M0 {
    public static Object a(M0 target) {
        return null;
    }
}
