/*
 * Supplies a set built lazily from pending value providers. The first getValue creates a
 * concurrent set, fills it under the lock with each provider's value and returns a read-only view
 * of it.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetSupplier implements ValueProvider {
    public volatile Set<ValueProvider> pendingProviders;

    public volatile Set<Object> resolvedSet;

    public final synchronized void drainPendingProviders() {
        final Set<ValueProvider> pendingProviders = this.pendingProviders;
        final Set<Object> resolvedSet = this.resolvedSet;
        for (final ValueProvider provider : pendingProviders) {
            resolvedSet.add(provider.getValue());
        }
        // Clearing pendingProviders lets later getValue calls skip the lock.
        this.pendingProviders = null;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        // The fast path skips the lock once the set exists and the providers are drained; inside
        // the lock, only a missing set starts the drain.
        if (this.resolvedSet == null || this.pendingProviders != null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap());
                    drainPendingProviders();
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
