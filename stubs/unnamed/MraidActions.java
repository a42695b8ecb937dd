// Stand-in for BidMachine's MRAID link actions under the name the tree gives it: the SDK is not served;
// nothing is opened.
package unnamed;

import android.content.Context;

public final class MraidActions {
    public static Object browserOpener;
    public static Object videoOpener;

    public static void openUrl(Context context, String url, ClickCallback callback) {
    }
}
