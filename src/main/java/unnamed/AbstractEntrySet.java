/*
 * Entry set built on BaseSet. contains and remove accept only Map.Entry arguments and return false
 * for anything else. Entries go to containsEntry, which subclasses supply, and to removeEntry,
 * which by default does the BaseSet removal.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractEntrySet extends BaseSet {
    public abstract boolean containsEntry(Map.Entry entry);

    public AbstractEntrySet() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    public boolean removeEntry(Map.Entry entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    public AbstractEntrySet(int i) {
        super(0);
    }
}
