// Stand-in for a Unity Ads SDK internal (com.unity3d.services.ads.operation.load.LoadOperationState): the SDK is not served; only the members the tree calls.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState p0, UnityAds.UnityAdsLoadError p1, String p2) {
    }
}
