// Stand-in for an OMID/VAST tracking internal of an ad SDK (its main-thread poster): the SDK is not served; only the members the tree uses.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AndroidUtils {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
