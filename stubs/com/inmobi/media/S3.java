// Stand-in for an InMobi SDK internal (com.inmobi.media.S3): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.view.View;

public class S3 {
    public static void a(S3 p0, View p1) {
    }
}
