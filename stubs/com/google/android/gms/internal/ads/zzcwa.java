// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcwa), a dependency the ad loader component is
// built from: the SDK is not served.
package com.google.android.gms.internal.ads;

public class zzcwa {
}
