// Stand-in for an InMobi SDK internal (com.inmobi.media.Rd): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Rd {
    public static Object a(Rd target) {
        return null;
    }
}
