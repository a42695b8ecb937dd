/*
 * Immutable holder for a list of items, with a shared EMPTY instance.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ItemList {

    /**
     * Holds the result of ImmutableList.copyOf, not the caller's list.
     */
    public final ImmutableList items;

    public ItemList(List items) {
        // Guava's copyOf throws NullPointerException for a null list or any null element.
        this.items = ImmutableList.copyOf(items);
    }

    public static final ItemList EMPTY =
            new ItemList(ImmutableList.of());

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }
}
