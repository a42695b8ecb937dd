/*
 * Presents the keys of a multimap's backing map from keys to value collections as a collection.
 * Lookups, equality, hashing and size come from the map or its keySet. Removal goes through the
 * map: the key's value collection is cleared and its size is taken off the multimap's totalSize so
 * the multimap's element count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends CollectionBase {
    public final MultimapContainer multimap;
    public final Map map;

    public MultimapKeySet(MultimapContainer abstractMultimap, Map map) {
        super(0);
        this.multimap = abstractMultimap;
        // Calling getClass on a null map throws NullPointerException, so construction fails before
        // a null map is stored.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Removes keys one at a time through the iterator, so each removal goes through
        // KeySetIterator.remove rather than the map's own clear.
        Iterator it = iterator();
        while (true) {
            KeySetIterator keySetIterator = (KeySetIterator) it;
            if (!keySetIterator.hasNext()) {
                return;
            }
            keySetIterator.next();
            keySetIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        // Wraps the map's entry iterator rather than its key iterator; clear depends on this
        // wrapper supporting remove.
        return new KeySetIterator(this, it, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        // Example: removing a key whose collection holds 3 values clears that collection, lowers
        // totalSize by 3 and returns true; a missing key, or a key mapped to an empty collection,
        // returns false.
        Collection collection = (Collection) this.map.remove(obj);
        int size = 0;
        if (collection != null) {
            size = collection.size();
            collection.clear();
            this.multimap.totalSize -= size;
        }
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
