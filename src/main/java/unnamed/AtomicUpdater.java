/*
 * Lock-based compare-and-set on a FutureState's listeners, value and waiters fields, plus plain
 * writes of a Waiter's next link and thread. Each compare-and-set holds the future's own monitor,
 * so its test and its write happen as one step with respect to other code that synchronizes on the
 * same future.
 */
package unnamed;

public final class AtomicUpdater extends CoroutineLauncher {
    @Override
    public final boolean casHead(FutureState future, FutureListener expect, FutureListener update) {
        synchronized (future) {
            // The comparison is by reference, not equals. An equal but distinct object counts as a
            // mismatch and returns false without writing.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casTail(FutureState future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    /**
     * setNext and setOwner write without taking any lock.
     */
    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }


    @Override
    public final void setOwner(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
