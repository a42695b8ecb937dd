// Stand-in for an InMobi SDK internal (com.inmobi.media.Vc): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Vc {
    public static Object a(Vc target) {
        return null;
    }
}
