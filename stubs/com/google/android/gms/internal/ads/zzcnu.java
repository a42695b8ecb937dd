// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcnu): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzcnu {
    public Object b;
}
