package unnamed;

/**
 * The queue PurchasesManager keeps in PurchasesManager.workerQueue. Nothing in the recovered sources
 * uses it, so it holds only the size it is built with.
 */
public final class WorkerQueue {
    public final int size;

    public WorkerQueue(int size) {
        this.size = size;
    }
}
