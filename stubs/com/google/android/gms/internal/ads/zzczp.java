// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzczp): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzczp {
    public Listener f;

    /** What the tree calls on its listener. */
    public static class Listener {
        public void S(boolean p0) {
        }
    }
}
