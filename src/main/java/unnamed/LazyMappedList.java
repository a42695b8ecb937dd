/*
 * A LazyBackedList built from a ListSource and a Function0 that always reports itself non-empty,
 * whatever it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyMappedList extends LazyBackedList {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public LazyMappedList(ListSource source, Function0 function0) {
        super(source, function0);
    }
}
