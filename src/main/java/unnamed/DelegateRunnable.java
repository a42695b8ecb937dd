package unnamed;

/**
 * Runs a queued event task once the pending analytics flush lets it (EventTracker.sendOrQueue).
 */
public final class DelegateRunnable implements Runnable {
    private final int kind;
    private final Object owner;
    private final Runnable task;
    private final String name;

    public DelegateRunnable(int kind, Object owner, Runnable task, String name) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.name = name;
    }

    @Override
    public void run() {
        task.run();
    }
}
