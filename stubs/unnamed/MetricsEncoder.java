// Stand-in for Amazon APS's metrics encoder under the name the tree gives it: the SDK is not served; the record text
// is URL-encoded.
package unnamed;

import android.net.Uri;

public final class MetricsEncoder {
    public static String encode(String text) {
        return Uri.encode(text);
    }
}
