// Stand-in for an InMobi SDK internal (com.inmobi.media.Xa): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Xa {
    public static Object a(Xa target, N2 value) {
        return null;
    }
}
