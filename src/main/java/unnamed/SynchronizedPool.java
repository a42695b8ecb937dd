/*
 * ObjectPool whose acquire and putUnique run while holding a private lock, so calls on one pool
 * from different threads do not overlap. Inherited methods that are not overridden here take no
 * lock.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override // unnamed.ObjectPool
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override // unnamed.ObjectPool
    public final boolean putUnique(Object instance) {
        boolean putUnique;
        synchronized (this.lock) {
            putUnique = super.putUnique(instance);
        }
        return putUnique;
    }
}
