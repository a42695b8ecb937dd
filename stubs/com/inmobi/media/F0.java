// Stand-in for an InMobi SDK internal (com.inmobi.media.F0): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class F0 {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
