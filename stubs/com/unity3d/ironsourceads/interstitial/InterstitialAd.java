// Stand-in for a Unity Ads SDK internal (com.unity3d.ironsourceads.interstitial.InterstitialAd): the SDK is not served; only the members the tree calls.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
