// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbjg): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzbjg {
    public static Object Lf;

    public static Object Qf;

    public static Object s2;
}
