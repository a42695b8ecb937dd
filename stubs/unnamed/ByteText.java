// Stand-in for a BidMachine SDK internal (its bytes-to-text helper): the SDK is not served; only the members the tree uses.
package unnamed;

import android.util.Base64;

public final class ByteText {
    public static String format(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
