// Stand-in for an InMobi SDK internal (com.inmobi.media.Bo): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.media.core.config.models.AdConfig;

public class Bo {
    public static void a(AdConfig.WebAssetCacheConfig p0, Bo p1, Context p2) {
    }
}
