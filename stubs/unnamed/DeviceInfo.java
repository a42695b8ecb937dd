// Stand-in for Amazon APS's device info under the name the tree gives it: the SDK is not served; it holds
// no device facts.
package unnamed;

import java.util.HashMap;

public final class DeviceInfo {
    public static void update() {
    }

    public static String getValue(String key, String defaultValue) {
        return defaultValue;
    }

    public static HashMap<String, Object> snapshot() {
        return new HashMap<>();
    }
}
