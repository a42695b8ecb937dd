// Stand-in for AppLovin's internal full-screen ad (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl), which the
// loader only inspects by reflection. The stand-in ads hold none.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl extends a_2 {
}
