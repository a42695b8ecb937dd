// Stand-in for an unidentified ad SDK internal the tree names AdLoaderRegistry: only the members the tree
// uses. It registers nothing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoaderRegistry {
    public static final AdLoaderLock lock = new AdLoaderLock();

    public static Object create(Context context, String name) {
        return name;
    }

    public static void register(Object loader, ContextRequest request) {
    }

    // Runs the task on the main thread.
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
