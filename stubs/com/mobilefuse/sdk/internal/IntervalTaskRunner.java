// Stand-in for a MobileFuse SDK internal (com.mobilefuse.sdk.internal.IntervalTaskRunner): the SDK is not served; only the members the tree calls.
package com.mobilefuse.sdk.internal;

public class IntervalTaskRunner {
    public static void a(IntervalTaskRunner p0) {
    }
}
