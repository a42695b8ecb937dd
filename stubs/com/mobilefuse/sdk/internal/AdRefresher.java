// Stand-in for a MobileFuse SDK internal (com.mobilefuse.sdk.internal.AdRefresher): the SDK is not served; only the members the tree calls.
package com.mobilefuse.sdk.internal;

public class AdRefresher {
    public static void a(AdRefresher p0) {
    }
}
