// Stand-in for BidMachine's collection helper, under the name the tree gives it.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class CollectionUtils2 {
    public static <T> Collection<T> asCollection(T[] items) {
        return Arrays.asList(items);
    }
}
