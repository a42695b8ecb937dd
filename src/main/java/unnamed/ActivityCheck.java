package unnamed;

import android.os.Process;
import android.os.SystemClock;

import java.util.function.Function;

/**
 * Kind 25: the milliseconds the app process has been running (EventTracker.flushEvents).
 */
public final class ActivityCheck implements Function<Object, Object> {
    private final int kind;

    public ActivityCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }
}
