// Stand-in for an InMobi SDK internal (com.inmobi.media.Mm): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.view.View;

public class Mm {
    public static void a(Nm p0, View p1) {
    }
}
