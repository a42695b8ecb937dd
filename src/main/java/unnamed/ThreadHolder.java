package unnamed;

/**
 * Linked node holding a thread. Both fields are volatile so other threads see updates.
 */
public final class ThreadHolder {
    public static final ThreadHolder EMPTY = new ThreadHolder(0);
    public volatile Thread thread;
    public volatile ThreadHolder nextNode;

    /**
     * Records the calling thread through the shared atomic helper.
     */
    public ThreadHolder() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without a thread, used for the EMPTY sentinel.
    public ThreadHolder(int marker) {
    }
}
