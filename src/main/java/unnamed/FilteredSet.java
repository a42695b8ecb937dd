/*
 * Provides a live view of a Set that shows only the elements an ElementPredicate accepts. Nothing
 * is cached: size, isEmpty, contains and iteration consult the source on every call, so size and
 * isEmpty take time linear in the source. Writes go straight to the source. Additions are checked
 * against the predicate first, and remove, removeAll and retainAll act only on elements the
 * predicate accepts. Random-access lists get an in-place compaction when cleared, while other
 * sources are cleared through their iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet<E> extends AbstractCollection<E> implements Set<E> {

    public final ElementPredicate  predicate;
    public final Set<E>                source;

    /**
     * Both references are stored as given, and the source stays shared, so changes made to it
     * directly show through the view at once.
     */
    public FilteredSet (Set<E> source, ElementPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final boolean add (E element) {
        // The predicate result goes to ArgumentChecks.checkArgument before the source is touched.
        ArgumentChecks.checkArgument(predicate.apply(element));
        return (source. add(element));
    }

    @Override
    public final boolean addAll (Collection<? extends E> collection) {
        // Every element is checked in a first pass, and only then is the whole collection handed
        // to source.addAll in one call.
        for (E element : collection) ArgumentChecks.checkArgument(predicate.apply(element));
        return (source. addAll(collection));
    }

    @Override
    public final void clear () {
        filterClear(source, predicate);
    }

    @Override
    public final boolean contains (Object element) {
        // A source that cannot hold the queried type or null may throw ClassCastException or
        // NullPointerException; either one is treated as not found.
        boolean found = false;
        try {
            found = source. contains(element);
        } catch (ClassCastException | NullPointerException exception) {
        }
        if (found) {
            // An element the source holds is still reported only if the predicate accepts it.
            return (predicate.apply(element));
        }
        return (false);
    }

    @Override
    public final boolean containsAll (Collection<?> collection) {
        // Each element goes through the filtered contains, so an empty collection yields true.
        for (Object element : collection) if (!contains(element)) return (false);
        return (true);
    }

    @Override
    public final boolean equals (Object object) {
        return (SetUtils.equalsImpl(this, object));
    }

    @Override
    public final int hashCode () {
        return (SetUtils.hashCodeImpl(this));
    }

    @Override
    public final boolean isEmpty () {
        Iterator<E> iterator = source. iterator();
        if (predicate != null) {
            // empty when no element of the source is accepted
            while (iterator. hasNext()) {
                if (predicate. apply(iterator. next())) return (false);
            }
            return (true);
        }
        // A null predicate is passed to NullChecks.throwNull. The false after it is returned only
        // if that call returns normally.
        NullChecks.throwNull("predicate");
        return (false);
    }

    @Override
    public final Iterator<E> iterator () {
        return (new FilteringIterator(source. iterator(), predicate));
    }

    @Override
    public final boolean remove (Object element) {
        // contains runs first, so an element that is in the source but rejected by the predicate
        // stays in place and false is returned.
        return (contains(element) && source. remove(element));
    }

    /**
     * Walks the source itself and removes through its iterator, so the source iterator must
     * support remove. Only elements that are both accepted and in collection are removed.
     */
    @Override
    public final boolean removeAll (Collection<?> collection) {
        Iterator<E> iterator = source. iterator();
        boolean changed = false;
        while (iterator. hasNext()) {
            E item = iterator. next();
            if (predicate. apply(item) && collection. contains(item)) {
                iterator. remove();
                changed = true;
            }
        }
        return (changed);
    }

    /**
     * Rejected elements survive no matter what collection holds. Example: with source {1, 2, 3}, a
     * predicate accepting odd numbers, and retainAll({3}), 1 is removed, 2 and 3 stay, and true is
     * returned.
     */
    @Override
    public final boolean retainAll (Collection<?> collection) {
        Iterator<E> iterator = source. iterator();
        boolean changed = false;
        while (iterator. hasNext()) {
            E item = iterator. next();
            if (predicate. apply(item) && !collection. contains(item)) {
                iterator. remove();
                changed = true;
            }
        }
        return (changed);
    }

    @Override
    public final int size () {
        // The count is recomputed on every call by applying the predicate to each source element.
        return (filterSize(source, predicate));
    }

    @Override
    public final Object[] toArray () {
        // Copies through the filtering iterator, so only accepted elements reach the array.
        Iterator<E> iterator = iterator();
        ArrayList<Object> list = new ArrayList<>();
        while (iterator. hasNext()) list. add(iterator. next());
        return (list. toArray());
    }
    @Override
    public final <T> T[] toArray (T[] array) {
        Iterator<E> iterator = iterator();
        ArrayList<Object> list = new ArrayList<>();
        while (iterator. hasNext()) list. add(iterator. next());
        // ArrayList.toArray(T[]) fills the given array if it is large enough, otherwise it
        // allocates a new one of the same type.
        return (list. toArray(array));
    }

    /**
     * Random-access lists are compacted in place by simpleListClear rather than calling
     * iterator.remove for each match. On an array-backed list, each such remove would shift the
     * tail again.
     */
    static <T> void filterClear (Iterable<T> source, ElementPredicate predicate) {
        if (source instanceof RandomAccess && source instanceof List) {
            simpleListClear((List<T>) source, predicate);
            return;
        }
        Iterator<T> iterator = source. iterator();
        while (iterator. hasNext()) {
            if (predicate. apply(iterator. next())) iterator. remove();
        }
    }

    static <T> int filterSize (Iterable<T> source, ElementPredicate predicate) {
        int count = 0;
        for (T item : source) {
            if (predicate. apply(item)) count++;
        }
        return (count);
    }

    /**
     * samePos marks where the next kept element goes, and removePos scans every slot. Kept
     * elements slide left over removed ones, and then the tail is dropped. Example: for [a, b, c,
     * d] removing b, a stays at 0, c is written to 1 and d to 2, samePos ends at 3, and clearing
     * subList(3, 4) leaves [a, c, d].
     */
    static <T> void simpleListClear (List<T> list, ElementPredicate predicate) {
        int samePos = 0, removePos;
        for (removePos = 0; removePos < list. size(); removePos++) {
            T item = list. get(removePos);
            boolean remove = predicate. apply(item);
            if (!remove) {
                // A write is needed only once a removed element has opened a gap; before that,
                // each kept item is already in place.
                if (removePos > samePos) {
                    try {
                        list. set(samePos, item);
                    } catch (UnsupportedOperationException | IllegalArgumentException exception) {
                        // If the list refuses set, the list, the predicate and both positions go
                        // to ErrorReporter.clearFallback, and this method returns without trimming
                        // the tail.
                        ErrorReporter.clearFallback(list, predicate, samePos, removePos);
                        return;
                    }
                }
                samePos++;
            }
        }
        // Everything from samePos on is either removed or a duplicate left behind by shifting, so
        // the whole range is cleared in one call.
        list. subList(samePos, list. size()). clear();
    }
}
