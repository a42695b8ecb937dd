// Stand-in for a Google Mobile Ads internal (the cache loader) under the name the tree gives it: the SDK is not served; only the
// field the tree reads.
package unnamed;

import com.google.android.gms.internal.ads.zzbib;

public class CacheLoader {
    public zzbib cacheConnection;
}
