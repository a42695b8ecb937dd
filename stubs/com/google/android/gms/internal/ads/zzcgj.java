// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgj), its executors: the SDK is not served, so
// f runs work on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzcgj {
    public static final Executor f = Runnable::run;
}
