/*
 * Bundles a zzes dispatcher, an executor and a weakly held callback, so holding this object does
 * not stop the callback from being garbage collected.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzes;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ExecutorCallbackHolder {
    public final zzes dispatcher;
    public final Executor executor;
    public final WeakReference listenerRef;

    public ExecutorCallbackHolder(zzes dispatcher, ResultCallback2 executorCallback, Executor executor) {
        this.dispatcher = dispatcher;
        this.listenerRef = new WeakReference(executorCallback);
        this.executor = executor;
    }
}
