// Stand-in for Amazon APS's ad error (com.amazon.device.ads.AdError): every bid request fails with one.
package com.amazon.device.ads;

public class AdError {
}
