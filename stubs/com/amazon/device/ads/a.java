// Stand-in for Amazon APS's internal SDK state holder (com.amazon.device.ads.a): the SDK is not served; only the
// fields the tree reads: the context the SDK was started with (never started) and the app id (none is set).
package com.amazon.device.ads;

import android.content.Context;

public class a {
    public static Context d;
    public static String c_3;
}
