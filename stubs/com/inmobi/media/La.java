// Stand-in for an InMobi SDK internal (com.inmobi.media.La): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class La {
    public static Object a() {
        return null;
    }
}
