// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
