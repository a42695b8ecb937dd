// Stand-in for Amazon APS's mediation network names (com.amazon.device.ads.ApsAdNetwork).
package com.amazon.device.ads;

public enum ApsAdNetwork {
    MAX
}
