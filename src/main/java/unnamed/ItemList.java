package unnamed;

import java.util.List;

public final class ItemList {

    /**
     * Holds the result of CodecList.copyOf, not the caller's list.
     */
    public final CodecList items;

    public ItemList(List items) {
        this.items = CodecList.copyOf(items);
    }

    public static final ItemList EMPTY =
            new ItemList(ConfigKey2.EMPTY);

    static {
        FieldKeys.keyFor(0);
        FieldKeys.keyFor(1);
    }
}
