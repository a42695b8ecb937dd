// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbou): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

public class zzbou {
    public OnAdManagerAdViewLoadedListener b;
}
