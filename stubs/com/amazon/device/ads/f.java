// Stand-in for Amazon APS's internal OMID holder (com.amazon.device.ads.f): the activation flag and the
// ad's measurement session (a).
package com.amazon.device.ads;

import com.iab.omid.library.amazon.adsession.AdSession;

public class f {
    public static boolean c_3;

    public AdSession a;
}
