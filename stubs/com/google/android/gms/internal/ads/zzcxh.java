// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcxh), the ad loader
// component's builder type the tree implements.
package com.google.android.gms.internal.ads;

public interface zzcxh extends zzdcw {
}
