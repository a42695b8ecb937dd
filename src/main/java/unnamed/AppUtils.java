package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the SDK (temporary, owned by util: only the members the core files call).
 */
public final class AppUtils {
    public static final AppUtils config = new AppUtils();
    public static final AppUtils instance = config;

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

    public static void execute(Runnable runnable, boolean forceNewThread) {
        dispatchOnThread(runnable, forceNewThread);
    }

    /** Calls action on each item of a copy, so items may leave the collection meanwhile. */
    public static <T> void forEachCallback(Collection<T> items, Consumer<? super T> action) {
        for (T item : new ArrayList<>(items)) action.accept(item);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
