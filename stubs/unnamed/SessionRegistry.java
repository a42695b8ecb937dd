// Stand-in for a Flurry SDK internal (its session registry, read by MediaUtil.recordFailureReport): the SDK is not served.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();
    // The analytics session lock and the shared tracker TaskRunnable6 falls back to.
    public static final Object LOCK = new Object();
    public static final SessionTracker fallback = new SessionTracker();

    public final Tracker sessionTracker = new Tracker();

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Tracker {
        public final AtomicLong currentSessionId = new AtomicLong();
    }
}
