// Stand-in for Amazon APS's browser helper under the name the tree gives it: the SDK is not served; only the
// member the tree calls.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class BrowserLauncher {
    public static void openInBrowser(Context context, Uri uri) {
    }
}
