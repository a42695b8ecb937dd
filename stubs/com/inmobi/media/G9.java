// Stand-in for an InMobi SDK internal (com.inmobi.media.G9): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class G9 {
    public static Object b() {
        return null;
    }
}
