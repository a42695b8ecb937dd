// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
