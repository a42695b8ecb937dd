// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbid, a cache response): the SDK is not served; only the constructor the tree
// calls.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class zzbid {
    public zzbid(InputStream stream, boolean cacheHit, boolean cacheFresh, long contentLength, boolean cacheValid) {
    }
}
