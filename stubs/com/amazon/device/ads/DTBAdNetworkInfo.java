// Stand-in for Amazon APS's network info (com.amazon.device.ads.DTBAdNetworkInfo).
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    public DTBAdNetworkInfo(ApsAdNetwork network) {
    }
}
