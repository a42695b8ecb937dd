// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdxg) holding the ad's
// refresh scheduler.
package com.google.android.gms.internal.ads;

public class zzdxg {
    public zzdgq g;
}
