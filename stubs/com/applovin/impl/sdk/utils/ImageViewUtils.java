// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.utils.ImageViewUtils): the SDK is not served; only the members the tree calls.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void c(com.applovin.impl.sdk.j p0, String p1, ImageView p2, Uri p3) {
    }
}
