// Stand-in for an InMobi SDK internal (com.inmobi.media.Sh): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import java.util.Set;

public class Sh {
    public static Object a(Set<?> target, u4 value) {
        return null;
    }
}
