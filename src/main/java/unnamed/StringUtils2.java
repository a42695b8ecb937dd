package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * String joins, and the maps shared between threads.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The prefix followed by the value's text. */
    public static String prepend(Object value, String prefix) {
        return prefix + value;
    }

    /** The value's text followed by the suffix. */
    public static String concat(Object value, String suffix) {
        return value + suffix;
    }

    /** A map that threads may share. */
    public static <K, V> Map<K, V> newMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    public static <K, V> Map<K, V> createMap() {
        return newMap();
    }
}
