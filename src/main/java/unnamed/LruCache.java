package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A queue that keeps at most capacity entries: offering past it drops the oldest.
 */
public final class LruCache extends ConcurrentLinkedQueue<Object> {
    private final int capacity;

    public LruCache(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean offer(Object item) {
        boolean added = super.offer(item);
        while (size() > capacity) poll();
        return added;
    }
}
