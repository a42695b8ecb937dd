// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfua): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class zzfua {
    public AtomicBoolean b = new AtomicBoolean();
}
