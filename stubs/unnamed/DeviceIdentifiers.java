// Stand-in for a BidMachine SDK internal (its advertising-id store; here no id is ever read): the SDK is not served; only the members the tree uses.
package unnamed;

import android.content.Context;

public final class DeviceIdentifiers {
    public static void refresh(Context context) {
    }

    public static String advertisingId(Context context) {
        return null;
    }
}
