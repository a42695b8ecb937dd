// Stand-in for a Google Play Billing internal (com.google.android.gms.internal.play_billing), a
// billing service SDK left out of the build: a Future that runs listeners when it completes.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface zzdk<V> extends Future<V> {
    void f(Runnable listener, Executor executor);
}
