// Stand-in for Amazon APS's SDK state holder (com.amazon.device.ads.a): the SDK is not served; no app id
// is set.
package com.amazon.device.ads;

public class a {
    public static String c_3;
}
