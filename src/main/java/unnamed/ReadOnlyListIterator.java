/*
 * Read-only ListIterator over a ReadOnlyList. Forward iteration comes from ArrayIterator, and this
 * class adds backward movement and index queries on the shared index field. add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ArrayIterator implements ListIterator {

    public final ReadOnlyList source2;

    public ReadOnlyListIterator(ReadOnlyList impl, int index) {
        super(impl, 0);
        source2 = impl;
        IndexChecker.checkPositionIndex(index, impl.getSize());
        // The superclass starts at 0, so the checked start index overwrites its position.
        this.index = index;
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorReporter.noSuchElement();
            return null;
        }
        // Uses pre-decrement: from index 2, previous() returns element 1 and leaves index at 1,
        // which nextIndex() then reports.
        return source2.get(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
