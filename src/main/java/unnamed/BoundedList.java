package unnamed;

import java.util.ArrayList;

/**
 * A list that keeps at most capacity entries: adding past it drops the oldest.
 */
public final class BoundedList<T> extends ArrayList<T> {
    private final int capacity;

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T item) {
        boolean added = super.add(item);
        while (size() > capacity) remove(0);
        return added;
    }
}
