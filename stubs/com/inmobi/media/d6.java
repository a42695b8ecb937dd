// Stand-in for an InMobi SDK internal (com.inmobi.media.d6): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class d6 {
    public static Object a(d6 target) {
        return null;
    }
}
