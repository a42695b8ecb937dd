// Stand-in for a Unity Ads SDK internal (com.unity3d.services.ads.gmascar.models.BiddingSignals): the SDK is not served; only the members the tree calls.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
