package unnamed;

import android.content.pm.ApplicationInfo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * Temporary, owned by util: only the members the analytics, backup and core files call.
 */
public final class AppUtils {
    public static final AppUtils instance = new AppUtils();
    public boolean debugMode = false;
    public final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;

    private AppUtils() {
        HandlerThread thread = new HandlerThread("AppUtils");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static void initialize(Context context) {
        instance.context = context.getApplicationContext();
    }

    /**
     * Runs the task off the main thread: at once when the caller is already off it and alwaysPost
     * is false, else posted to the background handler thread.
     */
    public static void run(Runnable task, boolean alwaysPost) {
        if (!alwaysPost && !isMainThread()) task.run();
        else instance.handler.post(task);
    }

    /** Posts the task to the main thread. */
    public static void post(Runnable task) {
        instance.mainHandler.post(task);
    }

    public static void runAsync(Runnable task, boolean alwaysPost) {
        run(task, alwaysPost);
    }

    public static void runTask(Runnable task, boolean alwaysPost) {
        run(task, alwaysPost);
    }

    /** Same as run: off the main thread, at once when already off it and alwaysPost is false. */
    public static void dispatchOnThread(Runnable task, boolean alwaysPost) {
        run(task, alwaysPost);
    }

    public static void execute(Runnable task, boolean alwaysPost) {
        run(task, alwaysPost);
    }

    /** Calls action on each item of a copy, so an item may remove itself meanwhile. */
    public static <T> void forEachCallback(Collection<T> items, Consumer<? super T> action) {
        if (items == null) return;
        for (T item : new java.util.ArrayList<>(items)) action.accept(item);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isHandlerThread() {
        return Looper.myLooper() == instance.handler.getLooper();
    }

    /** The application context when it is an instance of type, else null. */
    public static Object findInstance(Context context, Class<?> type) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        return type.isInstance(app) ? app : null;
    }

    public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        V value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        Collections.sort(list, comparator);
    }

    /** Removes the later of any two elements that sameItem matches. */
    public static <T> void removeDuplicates(Collection<T> items, BiPredicate<? super T, ? super T> sameItem) {
        java.util.List<T> seen = new java.util.ArrayList<>();
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            T item = it.next();
            boolean duplicate = false;
            for (T other : seen) {
                if (sameItem.test(item, other)) {
                    duplicate = true;
                    break;
                }
            }
            if (duplicate) it.remove();
            else seen.add(item);
        }
    }

    public static final class Settings {
        public boolean debugEnabled;
        public boolean loggingEnabled;
        public boolean enabled;
    }

    public static final Settings settings = new Settings();
    public static final Settings logConfig = settings;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isVerboseLoggingEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postOnMainThread(Runnable runnable, boolean atFront) {
        if (atFront) {
            MAIN.postAtFrontOfQueue(runnable);
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
