// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzv): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzv {
    public int H;
    public String o;
}
