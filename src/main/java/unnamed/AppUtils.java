package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the SDK (temporary, owned by util: only the members the core files call).
 */
public final class AppUtils {
    public static final AppUtils config = new AppUtils();

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Set from the app's debuggable flag in {@link #initialize(Context)}. */
    public volatile boolean debug;

    private AppUtils() {
    }

    public static void initialize(Context context) {
        config.debug = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Runs on the background executor; unless forceNewThread, a call off the main thread runs at once. */
    public static void dispatchOnThread(Runnable runnable, boolean forceNewThread) {
        if (!forceNewThread && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            runnable.run();
        } else {
            executor.execute(runnable);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
