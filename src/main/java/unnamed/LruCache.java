package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A queue holding at most maxSize items: offering to a full queue drops the oldest items first.
 */
public final class LruCache<E> extends ConcurrentLinkedQueue<E> {
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean offer(E item) {
        while (size() >= maxSize && poll() != null) {
        }
        return super.offer(item);
    }
}
