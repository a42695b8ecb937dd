// Stand-in for an InMobi SDK internal (com.inmobi.media.Mh): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class Mh {
    public static Object a() {
        return null;
    }
}
