// Stand-in for an InMobi SDK internal (com.inmobi.media.Mc): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class Mc {
    public static Object b() {
        return null;
    }

    public static Object d() {
        return null;
    }
}
