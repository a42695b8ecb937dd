package unnamed;

/**
 * Whether a scheduled callback may still run (TaskRunnable4 type 1 runs it only while enabled).
 */
public final class ScheduleState {
    public volatile boolean enabled;
}
