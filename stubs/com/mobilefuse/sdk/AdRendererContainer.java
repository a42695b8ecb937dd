// Stand-in for a MobileFuse SDK internal (com.mobilefuse.sdk.AdRendererContainer): the SDK is not served; only the members the tree calls.
package com.mobilefuse.sdk;

public class AdRendererContainer {
    public static void a(AdRendererContainer p0) {
    }
}
