// Stand-in for an InMobi SDK internal (com.inmobi.media.Lb): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class Lb {
    public static Object a() {
        return null;
    }
}
