// Stand-in for Amazon APS's internal SDK holder (com.amazon.device.ads.a): only the field the tree reads, the
// context the SDK was started with; it is never started.
package com.amazon.device.ads;

import android.content.Context;

public class a {
    public static Context d;
}
