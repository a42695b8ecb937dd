// Stand-in for an InMobi SDK internal (com.inmobi.media.Ek): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Ek {
    public static Object a(Ek target, N2 value) {
        return null;
    }
}
