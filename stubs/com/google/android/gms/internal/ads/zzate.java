// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzate), its queue (c) of pending
// items: the SDK is not served.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class zzate {
    public final BlockingQueue<zzats> c = new LinkedBlockingQueue<>();
}
