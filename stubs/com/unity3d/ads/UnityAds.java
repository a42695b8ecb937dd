// Stand-in for a Unity Ads SDK internal (com.unity3d.ads.UnityAds): the SDK is not served; only the members the tree calls.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsLoadError {
    }
}
