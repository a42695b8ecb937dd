// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzecu): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzecu {
    public boolean c;

    public long d;

    public void d(String p0, int p1, String p2, boolean p3) {
    }

    public Result e;

    public java.util.concurrent.Executor i;

    /** What the tree calls on its result. */
    public static class Result {
        public void zzd(Exception p0) {
        }
    }
}
