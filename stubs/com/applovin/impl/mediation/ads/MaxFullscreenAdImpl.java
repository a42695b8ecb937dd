// Stand-in for AppLovin's internal full-screen ad (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl), which the
// loader only inspects by reflection. The stand-in ads hold none; its static hooks do nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;
import android.app.Activity;
import android.content.Context;

public class MaxFullscreenAdImpl extends a_2 {
    public static void c(MaxFullscreenAdImpl p0, String p1, String p2, Activity p3) {
    }

    public static void j(MaxFullscreenAdImpl p0, Activity p1, Context p2, com.applovin.impl.mediation.d.b p3) {
    }

    public static void i(MaxFullscreenAdImpl p0) {
    }

    public static class b {
        public static void a(b p0, String p1, MaxError p2) {
        }

        public static void e(b p0) {
        }
    }
}
