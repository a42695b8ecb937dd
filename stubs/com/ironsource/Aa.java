// Stand-in for an ironSource SDK internal (com.ironsource.Aa): the SDK is not served; only the members the tree calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.LevelPlayAdError;

public class Aa {
    public static void l(LevelPlayAdError p0, Aa p1) {
    }

    public static void n(Aa p0, LevelPlayBannerAdViewListener p1) {
    }

    public static void h(LevelPlayAdInfo p0, LevelPlayAdError p1, Aa p2) {
    }

    public static void q(boolean p0, LevelPlayAdInfo p1, Aa p2) {
    }
}
