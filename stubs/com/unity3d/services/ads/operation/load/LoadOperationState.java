// Stand-in for a Unity Ads SDK internal (com.unity3d.services.ads.operation.load.LoadOperationState): the SDK is not served; only the members the tree calls.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
}
