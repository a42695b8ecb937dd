// Stand-in for an InMobi SDK internal (com.inmobi.media.E3): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class E3 {
    public static Object b() {
        return null;
    }

    public static Object a() {
        return null;
    }
}
