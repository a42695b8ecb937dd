// Stand-in for an InMobi SDK internal (com.inmobi.media.ob): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class ob {
    public static Object a(ob target) {
        return null;
    }
}
