package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Named re-entry guards: a job checks isRunning(name), calls start before its work and finish
 * after it, so an overlapping call of the same job returns at once.
 */
public final class StatusGuard {
    private static final Set<String> running = new HashSet<>();

    private StatusGuard() {
    }

    public static synchronized boolean isRunning(String name) {
        return running.contains(name);
    }

    /** kind is the caller's job code; the guard keys on name only. */
    public static synchronized void start(int kind, String name) {
        running.add(name);
    }

    public static synchronized void finish(String name) {
        running.remove(name);
    }
}
