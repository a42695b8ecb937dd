// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.tracker.f): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.tracker;

public interface f {
    boolean a(e p0);
}
