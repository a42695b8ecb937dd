// Stand-in for an ironSource SDK internal (com.ironsource.ub.a): the SDK is not served; only the members the tree calls.
package com.ironsource.ub;

import android.content.Context;

public class a {
    public static void b(com.ironsource.oe p0, com.unity3d.mediation.LevelPlayInitRequest p1, Context p2, com.ironsource.g5 p3, com.unity3d.mediation.LevelPlayInitListener p4) {
    }
}
