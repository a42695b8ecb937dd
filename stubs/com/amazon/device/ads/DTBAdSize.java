// Stand-in for Amazon APS's slot size (com.amazon.device.ads.DTBAdSize), with the interstitial slot the loader asks for.
package com.amazon.device.ads;

public class DTBAdSize {
    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) {
        }
    }
}
