// Stand-in for Smaato's advertising-id helper (com.smaato.sdk.ng.utils.NextGenAdvertisingId): the SDK is
// not served; its static hook does nothing.
package com.smaato.sdk.ng.utils;

public class NextGenAdvertisingId {
    public static void c(Listener listener, String id, boolean limited) {
    }

    public interface Listener {
    }
}
