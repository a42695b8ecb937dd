// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.component.log.LogCpt): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.component.log;

public class LogCpt {
    // The stand-in tracks nothing, so no event is accepted.
    public static boolean g(com.mbridge.msdk.tracker.e p0) {
        return false;
    }
}
