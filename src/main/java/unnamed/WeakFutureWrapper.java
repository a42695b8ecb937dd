/*
 * Future that forwards everything to an internal DelegateFuture and holds its owner only weakly. A
 * successful cancel also clears the owner's a and b and calls h(null) on its c, provided the owner
 * has not been collected.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdk;
import com.google.android.gms.internal.play_billing.zzp;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements zzdk {
    public final DelegateFuture delegate;
    /**
     * A weak reference, so this wrapper does not keep the owner reachable; once the owner is
     * collected, cancel only cancels the delegate.
     */
    public final WeakReference ownerRef;

    public WeakFutureWrapper(zzp zzpVar) {
        DelegateFuture future = new DelegateFuture(this);
        this.delegate = future;
        this.ownerRef = new WeakReference(zzpVar);
    }

    @Override
    public final void f(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        zzp zzpVar = (zzp) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // Owner cleanup runs only when the delegate's cancel returns true, so cancelling an
        // already finished future leaves the owner untouched.
        if (cancel && zzpVar != null) {
            zzpVar.a = null;
            zzpVar.b = null;
            zzpVar.c.h(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // The check reads the delegate's stored value type directly: it is cancelled exactly when
        // that value is a CancelledState.
        return this.delegate.value instanceof CancelledState;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }
}
