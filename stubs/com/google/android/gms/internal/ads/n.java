// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.n): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import android.webkit.ValueCallback;

public class n {
    public void t0(String script, ValueCallback<String> callback) {
    }
}
