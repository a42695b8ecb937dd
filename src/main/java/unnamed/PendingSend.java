package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A scheduled multi-process preferences broadcast: its future and the elapsed-realtime time it
 * was scheduled at, as MultiProcessBroadcastSender keeps them by preferences name.
 */
public final class PendingSend {
    public final Object future;
    public final Object startTime;

    private PendingSend(ScheduledFuture<?> future, long startTime) {
        this.future = future;
        this.startTime = startTime;
    }

    public static PendingSend of(ScheduledFuture<?> future, long startTime) {
        return new PendingSend(future, startTime);
    }
}
