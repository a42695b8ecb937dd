// Stand-in for the Atom analytics SDK's ML model manager (com.belrivia.atom.sdk.ml.MLManager): that part of the SDK
// is not in the tree; no model is downloaded and the callback is never called.
package com.belrivia.atom.sdk.ml;

import android.content.Context;

public class MLManager {
    public interface DownloadCallback {
    }

    public static void a(Context context, String p1, String p2, String p3, DownloadCallback callback) {
    }
}
