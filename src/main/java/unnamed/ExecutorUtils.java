/*
 * Provides a static helper that shuts an executor down, blocks until its tasks finish, and then
 * restores the caller's interrupt status.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Executor helpers.
 */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** Closes the executor as ExecutorService.close does: shut down, then wait until its tasks end. */
    public static void shutdownQuietly(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        // Remembers whether an interrupt arrived; the loop keeps waiting instead of returning
        // early, and the flag is restored once waiting ends.
        boolean interrupted = false;
        while (true) {
            try {
                if (executor.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                if (!interrupted) {
                    // The first interrupt escalates to shutdownNow, which interrupts running
                    // tasks; later interrupts just loop back to waiting.
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
