// Stand-in for an InMobi SDK internal (com.inmobi.media.Vj): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class Vj {
    public static void a(Vj p0, Image p1, View p2) {
    }
}
