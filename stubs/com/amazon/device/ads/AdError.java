// Stand-in for Amazon APS's ad error (com.amazon.device.ads.AdError): every bid request fails with one.
package com.amazon.device.ads;

public class AdError {
    /** The status code: 1 for success, other codes for failures. */
    public int a;
    /** The status detail. */
    public String b;
}
