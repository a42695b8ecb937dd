package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * One thread from the given factory, running queued and scheduled tasks in order.
 */
public final class NamedExecutor extends ScheduledThreadPoolExecutor {
    public NamedExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
