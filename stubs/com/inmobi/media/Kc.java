// Stand-in for an InMobi SDK internal (com.inmobi.media.Kc): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Kc {
    public static Object a(int[] target, N2 value) {
        return null;
    }
}
