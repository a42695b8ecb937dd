// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbhr, a cache request): the SDK is not served; no members are used.
package com.google.android.gms.internal.ads;

public class zzbhr {
}
