// Stand-in for an InMobi SDK internal (com.inmobi.media.H1): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.content.Context;

public class H1 {
    public static void a(Context p0, H1 p1) {
    }
}
