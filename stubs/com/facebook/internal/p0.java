// Stand-in for a Facebook SDK internal (com.facebook.internal.p0): the SDK is not served; only the members the tree calls.
package com.facebook.internal;

public class p0 {
    public void cancel() {
    }
}
