// Stand-in for Amazon APS's interstitial activity (com.amazon.device.ads.DTBInterstitialActivity): the SDK is not
// served; only the members the tree uses.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
    public static int b;

    public void a() {
    }
}
