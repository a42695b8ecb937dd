// Stand-in for Amazon APS's internal holder (com.amazon.device.ads.f) of the OMID activation flag.
package com.amazon.device.ads;

public class f {
    public static boolean c_3;
}
