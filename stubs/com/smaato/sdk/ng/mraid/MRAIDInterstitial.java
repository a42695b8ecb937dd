// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.mraid.MRAIDInterstitial): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.mraid;

public class MRAIDInterstitial {
    public static void x0(MRAIDInterstitial interstitial) {
    }
}
