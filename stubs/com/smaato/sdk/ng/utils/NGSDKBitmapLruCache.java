// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.utils.NGSDKBitmapLruCache; nothing is cached): the SDK is not served; only the members the tree uses.
package com.smaato.sdk.ng.utils;

import android.graphics.Bitmap;

public class NGSDKBitmapLruCache {
    public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
    }
}
