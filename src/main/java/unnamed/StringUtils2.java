package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Temporary, owned by util: only the member AnalyticsManager calls.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** A new map safe to use from several threads. */
    public static <K, V> Map<K, V> createMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }
}
