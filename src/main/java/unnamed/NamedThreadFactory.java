/*
 * Names each new thread after the pool name followed by a running counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after their pool, numbered from 1 ("SharedPrefsWrapper-1").
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Because count starts at 0 and incrementAndGet is atomic, the first thread gets the
        // suffix -1, and concurrent calls never share a number.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
