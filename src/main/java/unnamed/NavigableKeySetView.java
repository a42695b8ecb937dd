/*
 * Presents the keys of a NavigableMap as a NavigableSet: point queries map to the matching key
 * lookups, and range or reversed views wrap the corresponding sub-map in a new view with the same
 * owner. Those sub-maps are views of the backing map, so removals through any derived set reach
 * the original map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySetView extends SortedKeySetView implements NavigableSet {

    public final MapBackedMultimap owner;

    public NavigableKeySetView(final MapBackedMultimap owner, final NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public final Object ceiling(final Object key) {
        // For keys {1, 3, 5}: ceiling(2) and ceiling(3) give 3, floor(2) gives 1, higher(3) gives
        // 5, lower(3) gives 1; no match yields null.
        return backingMap()
                .ceilingKey(key);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet()
                .iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        final NavigableMap descendingMap = backingMap().descendingMap();
        return new NavigableKeySetView(owner, descendingMap);
    }

    @Override
    public final NavigableMap backingMap() {
        // The cast holds because this class's constructor only passes a NavigableMap up as the map
        // field.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final Object floor(final Object key) {
        return backingMap()
                .floorKey(key);
    }

    @Override
    public final NavigableSet headSet(final Object toElement, final boolean inclusive) {
        final NavigableMap headMap = backingMap().headMap(toElement, inclusive);
        return new NavigableKeySetView(owner, headMap);
    }

    @Override
    public final Object higher(final Object key) {
        return backingMap()
                .higherKey(key);
    }

    @Override
    public final Object lower(final Object key) {
        return backingMap()
                .lowerKey(key);
    }

    @Override
    public final Object pollFirst() {
        // Removes through the iterator so the key leaves the backing map; iterator() must return a
        // KeySetIterator or the cast throws. An empty set returns null.
        final KeySetIterator iterator = (KeySetIterator) iterator();
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // The descending view's first element is this set's last key, and removing it through that
        // view removes it from the backing map.
        final Iterator iterator = descendingIterator();
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(
            final Object fromElement,
            final boolean fromInclusive,
            final Object toElement,
            final boolean toInclusive) {
        final NavigableMap subMap =
                backingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableKeySetView(owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(final Object fromElement, final boolean inclusive) {
        final NavigableMap tailMap = backingMap().tailMap(fromElement, inclusive);
        return new NavigableKeySetView(owner, tailMap);
    }

    @Override
    public final SortedSet headSet(final Object toElement) {
        // The one-argument forms follow SortedSet: head excludes its bound, sub includes from and
        // excludes to, tail includes its bound; on {1, 3, 5}, headSet(3) is {1} and tailSet(3) is
        // {3, 5}.
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet subSet(final Object fromElement, final Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(final Object fromElement) {
        return tailSet(fromElement, true);
    }
}
