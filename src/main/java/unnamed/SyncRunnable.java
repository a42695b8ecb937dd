package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * Computes a value on the handler thread for a caller waiting on lock: stores it in result, sets
 * done and wakes the caller.
 */
public final class SyncRunnable implements Runnable {
    private final int kind;
    private final ResultHolder result;
    private final Function<Object, Object> function;
    private final Object lock;
    private final AtomicBoolean done;

    public SyncRunnable(int kind, ResultHolder result, Function<Object, Object> function, Object lock, AtomicBoolean done) {
        this.kind = kind;
        this.result = result;
        this.function = function;
        this.lock = lock;
        this.done = done;
    }

    @Override
    public void run() {
        result.value = function.apply(null);
        synchronized (lock) {
            done.set(true);
            lock.notifyAll();
        }
    }
}
