// Stand-in for Amazon APS's metrics JSON helper under the name the tree gives it: the SDK is not served;
// the value is put under the key when there is an object.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static void putValue(String key, String value, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
