// Stand-in for an InMobi SDK internal (com.inmobi.media.G3): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.view.ViewGroup;
import android.view.View;

public class G3 {
    public static void a(G3 p0, View p1) {
    }

    public static void a(G3 p0, ViewGroup p1, Uo p2) {
    }
}
