// Stand-in for an Amazon APS SDK internal the tree names PreferenceStore (the SDK's stored values): the SDK is not
// served; only the members the tree calls. It keeps values in memory only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();
    private static final Map<String, Object> VALUES = new HashMap<>();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public static synchronized Object get(Class<?> type, String key) {
        return type.cast(VALUES.get(key));
    }

    public static synchronized void put(Object value, String key) {
        VALUES.put(key, value);
    }
}
