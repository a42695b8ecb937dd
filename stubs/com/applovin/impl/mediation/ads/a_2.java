// Stand-in for an AppLovin SDK internal base class (named com.applovin.impl.mediation.ads.a_2 in this tree), which
// the loader only inspects by reflection. It holds nothing.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a {
    }
}
