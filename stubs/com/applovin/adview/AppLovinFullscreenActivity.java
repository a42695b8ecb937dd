// Stand-in for an AppLovin SDK activity (com.applovin.adview.AppLovinFullscreenActivity): the SDK is not served; only the members the tree calls.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }

    public static void b(AppLovinFullscreenActivity activity, Long time) {
    }
}
