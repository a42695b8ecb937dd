package unnamed;

/**
 * Index helpers.
 */
public final class IndexUtils {
    private IndexUtils() {
    }

    /** The boxed index as an int; null is not an index. */
    public static int toIndex(Integer index) {
        return index;
    }
}
