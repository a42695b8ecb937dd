// Stand-in for an AppLovin SDK internal (com.applovin.impl.d1) whose static start-up hook the
// tree calls; it does nothing here.
package com.applovin.impl;

import android.content.Context;

public class d1 {
    public static void c(Context context) {
    }
}
