/*
 * Helpers for maps, collections and threading. Posting goes through one shared Handler bound to
 * the main looper, so posted and delayed work runs on the UI thread in order and can be removed
 * again with cancel. Background work goes to one cached thread pool whose threads are daemons
 * named for the module, so idle threads are reused and never keep the process alive. Collection
 * and map helpers accept raw types and hand items on as Object.
 */
package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Small helpers of the ad module: map and collection access, and running work on the main
 * thread or in the background.
 */
public final class AppUtils {
    /**
     * Built once when the class loads; getMainLooper works from any thread, so the handler always
     * targets the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts a new thread only when no idle one is free, and reuses idle ones
     * otherwise; the factory gives each thread the fixed name and daemon status.
     */
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BGNAds_Async");
        thread.setDaemon(true);
        return thread;
    });

    public interface Action {
        void run(Object item);
    }

    private AppUtils() {
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void throwError(Throwable error) {
        // Unchecked exceptions are rethrown as they are; anything else, including checked
        // exceptions and errors, is wrapped in a RuntimeException, so callers need no throws
        // clause.
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }

    /**
     * Runs the action for each item of a copy of the collection; a null collection does nothing.
     */
    public static void forEach(Collection collection, Action action) {
        if (collection == null) {
            return;
        }
        // toArray takes a snapshot first, so the action may add to or remove from the collection
        // without breaking the loop; items added during the walk are not visited.
        for (Object item : collection.toArray()) {
            action.run(item);
        }
    }

    public static Object getOrPut(Map map, Object key, Supplier supplier) {
        Object value = map.get(key);
        // A stored null counts as absent, so the supplier runs and its result replaces it; if the
        // supplier returns null, the next call runs it again.
        if (value == null) {
            value = supplier.get();
            map.put(key, value);
        }
        return value;
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * The first key mapped to the value, or null.
     */
    public static Object findKey(Map map, Object value) {
        for (Object entry : map.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            // Compares by identity (==), not equals, so an equal but distinct object is not found;
            // on a map with no fixed order, "first" follows the map's iteration order.
            if (mapEntry.getValue() == value) {
                return mapEntry.getKey();
            }
        }
        return null;
    }

    public static Integer identityOf(Object object) {
        return System.identityHashCode(object);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        // Negative delays are clamped to zero, so postDelayed(-50, r) queues r like an ordinary
        // post.
        MAIN.postDelayed(runnable, Math.max(0L, delayMillis));
    }

    public static void scheduleDelayed(long delayMillis, Runnable runnable) {
        postDelayed(delayMillis, runnable);
    }

    public static void cancel(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread the runnable runs at once, before this method returns; from
        // any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runAsync(Runnable runnable) {
        ASYNC.execute(runnable);
    }
}
