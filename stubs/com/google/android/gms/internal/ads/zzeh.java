// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzeh, its logger): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzeh {
    // Writes a warning with its throwable to logcat.
    public static void f(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
