// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.utils.NGSDKBitmapDownloader; nothing is downloaded): the SDK is not served; only the members the tree uses.
package com.smaato.sdk.ng.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.smaato.sdk.ng.NextGenError;

public class NGSDKBitmapDownloader {
    public static String c(NGSDKBitmapDownloader downloader) {
        return "";
    }

    public static BitmapFactory.Options d(NGSDKBitmapDownloader downloader, boolean p1) {
        return new BitmapFactory.Options();
    }

    public void a(Bitmap bitmap) {
    }

    public void a(NextGenError error) {
    }
}
