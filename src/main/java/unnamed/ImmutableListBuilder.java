/*
 * Gathers non-null elements through add and addAll. build then returns EmptyList.INSTANCE for
 * none, a SingletonList for one, and ImmutableList.ofArray over the stored array for more.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

import java.util.List;

public final class ImmutableListBuilder extends ListBuilder2 {
    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    public final void addAll(List list) {
        // getClass throws NullPointerException for a null list before anything is appended.
        list.getClass();
        appendAll(list);
    }

    public final ImmutableList build() {
        int count = this.count;
        if (count == 0) {
            int flags = ImmutableList.FLAGS;
            return EmptyList.INSTANCE;
        }
        Object[] elements = this.elements;
        if (count != 1) {
            ImmutableList list = ImmutableList.ofArray(count, elements);
            this.count = list.size();
            // After the array goes to ofArray, mustCopy is set and count takes the built list's
            // size.
            this.mustCopy = true;
            return list;
        }
        Object element = elements[0];
        // The lone element is null-checked once more before it is wrapped.
        Objects.requireNonNull(element);
        int flags = ImmutableList.FLAGS;
        return new SingletonList(element);
    }

    @Override
    public final ListBuilder2 add(Object element) {
        // A null element throws NullPointerException here and is never appended.
        element.getClass();
        append(element);
        return this;
    }
}
