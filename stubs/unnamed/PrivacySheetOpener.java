// Stand-in for BidMachine's privacy sheet launcher, under the name the tree gives it.
package unnamed;

import android.content.Context;

public class PrivacySheetOpener {
    public static void open(Context context, Object params) {
    }
}
