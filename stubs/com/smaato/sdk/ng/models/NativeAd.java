// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.models.NativeAd): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.models;

import android.view.View;

public class NativeAd {
    public void onNativeClick(View p0) {
    }
}
