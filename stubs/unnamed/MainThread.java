// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. It runs a
// task on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
