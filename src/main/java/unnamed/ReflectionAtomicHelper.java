/*
 * Performs a future's atomic field updates through AtomicReferenceFieldUpdater objects supplied at
 * construction. It writes a waiter's thread and next link, and does compare-and-set on a future's
 * waiters, listeners and value fields. Each updater must target the matching field of its class.
 * The put methods use lazySet, an ordered store that can become visible to other threads later
 * than a volatile write would.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends CoroutineLauncher {

    public final AtomicReferenceFieldUpdater<ThreadHolder, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<ThreadHolder, ThreadHolder> nextUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, ThreadHolder> waitersUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, ListenerNode> listenersUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater;

    public ReflectionAtomicHelper(
            AtomicReferenceFieldUpdater<ThreadHolder, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<ThreadHolder, ThreadHolder> nextUpdater,
            AtomicReferenceFieldUpdater<FutureBase, ThreadHolder> waitersUpdater,
            AtomicReferenceFieldUpdater<FutureBase, ListenerNode> listenersUpdater,
            AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putThread(ThreadHolder waiter, Thread newValue) {
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void putNext(ThreadHolder waiter, ThreadHolder newValue) {
        nextUpdater.lazySet(waiter, newValue);
    }

    // Retries while compareAndSet fails spuriously but the field still holds the expected value.
    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater<FutureBase, ListenerNode> updater;
        do {
            updater = listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater<FutureBase, Object> updater;
        do {
            updater = valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, ThreadHolder expect, ThreadHolder update) {
        AtomicReferenceFieldUpdater<FutureBase, ThreadHolder> updater;
        do {
            updater = waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }
}
