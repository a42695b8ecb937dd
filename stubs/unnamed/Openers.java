// Stand-in for BidMachine's link opener under the name the tree gives it: the SDK is not served; nothing
// is opened.
package unnamed;

import android.content.Context;

public final class Openers {
    public static void open(Object opener, Context context, String url, Runnable onOpened) {
    }
}
