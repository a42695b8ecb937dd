// Stand-in for Chartboost's SDK entry (com.chartboost.sdk.Chartboost): the SDK is not served; its
// start-up hook does nothing here.
package com.chartboost.sdk;

import android.content.Context;

public class Chartboost {
    public static void a(Context context) {
    }
}
