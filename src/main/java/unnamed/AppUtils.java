package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.function.BiPredicate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Shared helpers of the SDK: the debug/logging flags, the main-thread handler and the background
 * thread, and small collection and context helpers.
 */
public final class AppUtils {
    /** The one set of flags; the other names below refer to it too. */
    public static final AppUtils config = new AppUtils();
    public static final AppUtils instance = config;
    public static final AppUtils INSTANCE = config;
    public static final AppUtils settings = config;
    public static final AppUtils debugConfig = config;
    public static final AppUtils logConfig = config;

    /** Handler of the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Handler of the background thread the async helpers run their tasks on, in order. */
    public final Handler backgroundHandler = newBackgroundHandler();
    /** The SDK's own debug mode: off in this (release) build, whatever the app's manifest says. */
    public volatile boolean debug;
    public volatile boolean debugMode;
    public volatile boolean debugEnabled;
    public volatile boolean strictMode;
    /** Extra logging; set from the app's debuggable flag in {@link #initialize(Context)}. */
    public volatile boolean enabled;
    public volatile boolean loggingEnabled;
    public volatile boolean reportingDisabled;

    private AppUtils() {
    }

    /** A call made on each item of a collection. */
    public interface Action extends Consumer<Object> {
    }

    public static void initialize(Context context) {
        boolean debuggable = isDebuggable(context);
        config.enabled = debuggable;
        config.loggingEnabled = debuggable;
    }

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode(Context context) {
        return config.debug || isDebuggable(context);
    }

    public static boolean isVerboseLoggingEnabled(Context context) {
        return isDebugMode(context);
    }

    public static boolean skipFileLocking() {
        return false;
    }

    // Threads

    /** True on the thread of the shared handler, the main thread. */
    public static boolean isHandlerThread() {
        return Looper.myLooper() == INSTANCE.handler.getLooper();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static Handler newBackgroundHandler() {
        HandlerThread thread = new HandlerThread("AppUtils");
        thread.start();
        return new Handler(thread.getLooper());
    }

    /** Runs on the background thread; unless forceNewThread, a call off the main thread runs at once. */
    public static void runAsync(Runnable runnable, boolean forceNewThread) {
        if (!forceNewThread && !isMainThread()) {
            runnable.run();
        } else {
            config.backgroundHandler.post(runnable);
        }
    }

    public static void runAsync(Runnable runnable) {
        runAsync(runnable, false);
    }

    public static void run(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    public static void runTask(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    public static void runStartupTask(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    public static void runInBackground(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    public static void execute(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    public static void execute(Runnable runnable) {
        runAsync(runnable, false);
    }

    public static void dispatchOnThread(Runnable runnable, boolean forceNewThread) {
        runAsync(runnable, forceNewThread);
    }

    /** Posts to the main thread. */
    public static void post(Runnable runnable) {
        config.handler.post(runnable);
    }

    /** Posts to the main thread; unless alwaysPost, a call on the main thread runs at once. */
    public static void postTask(Runnable runnable, boolean alwaysPost) {
        if (!alwaysPost && isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void postOnMainThread(Runnable runnable, boolean alwaysPost) {
        postTask(runnable, alwaysPost);
    }

    /** Runs at once on the main thread, else posts there. */
    public static void runOnMainThread(Runnable runnable) {
        postTask(runnable, false);
    }

    public static void runOnUiThread(Runnable runnable) {
        postTask(runnable, false);
    }

    public static void postToUiThread(Runnable runnable) {
        postTask(runnable, false);
    }

    public static void postToMain(Runnable runnable) {
        post(runnable);
    }

    public static void postDelayed(long delayMs, Runnable runnable) {
        config.handler.postDelayed(runnable, Math.max(0L, delayMs));
    }

    public static void runDelayed(long delayMs, Runnable runnable) {
        postDelayed(delayMs, runnable);
    }

    public static void scheduleDelayed(long delayMs, Runnable runnable) {
        postDelayed(delayMs, runnable);
    }

    public static void postDelayedCancelable(long delayMs, Runnable runnable) {
        postDelayed(delayMs, runnable);
    }

    /** Removes a runnable posted to the main thread that has not run yet. */
    public static void cancel(Runnable runnable) {
        config.handler.removeCallbacks(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        cancel(runnable);
    }

    // Collections

    public static <T> void forEach(Iterable<T> items, Consumer<? super T> action) {
        if (items == null) return;
        for (T item : items) {
            action.accept(item);
        }
    }

    public static void forEach(Map<?, ?> map, PairConsumer action) {
        forEachEntry(map, action);
    }

    public static void forEachEntry(Map<?, ?> map, PairConsumer action) {
        if (map == null) return;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            action.accept2(entry.getKey(), entry.getValue());
        }
    }

    /** Calls each item of a copy, so an item may remove itself meanwhile. */
    public static <T> void forEachSafe(Collection<T> items, Consumer<? super T> action) {
        if (items == null) return;
        forEach(new ArrayList<>(items), action);
    }

    public static <T> void forEachCallback(Collection<T> items, Consumer<? super T> action) {
        forEachSafe(items, action);
    }

    public static <T> void dispatch(Collection<T> items, Consumer<? super T> action) {
        forEachSafe(items, action);
    }

    public static <T> void runAll(Collection<T> items, Consumer<? super T> action) {
        forEach(items, action);
    }

    public static boolean addTo(Collection collection, Object item) {
        return collection.add(item);
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value;
    }

    public static Object getOrPut(Map map, Object key, Supplier<?> creator) {
        Object value = map.get(key);
        if (value == null) {
            value = creator.get();
            map.put(key, value);
        }
        return value;
    }

    public static Object lookup(Object key, Map map) {
        return map == null ? null : map.get(key);
    }

    /** The first key whose value is the given one, or null. */
    public static Object findKey(Map map, Object value) {
        if (map == null) return null;
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (Objects.equals(entry.getValue(), value)) return entry.getKey();
        }
        return null;
    }

    public static Object findKey(Object value, Map map) {
        return findKey(map, value);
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

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String identityOf(Object o) {
        return o == null ? null : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    public static String adKey(Object ad) {
        return identityOf(ad);
    }

    public static String keyOf(Object key) {
        return String.valueOf(key);
    }

    public static String getFragmentToken(Fragment fragment) {
        return identityOf(fragment);
    }

    // Errors

    public static Throwable describe(Throwable e) {
        return e;
    }

    public static Throwable wrap(Throwable e) {
        return e;
    }

    public static Throwable unwrap(Throwable e) {
        return e;
    }

    public static Throwable wrapException(Throwable e) {
        return e;
    }

    public static void logException(Throwable e) {
        Log.e("AppUtils", "Exception.", e);
    }

    public static void reportError(Throwable e) {
        logException(e);
    }

    /** Throws in debug builds; only logs otherwise. */
    public static void throwError(RuntimeException e) {
        if (config.debug) throw e;
        logException(e);
    }

    // Context

    /** The context itself or, when unwrap, the first base context that is an instance of cls. */
    public static Object findContext(Context context, Class<?> cls, boolean unwrap) {
        while (context != null) {
            if (cls.isInstance(context)) return context;
            if (!unwrap || !(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The application of the context when it is an instance of cls, or null. */
    public static Object findInstance(Context context, Class<?> cls) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        if (cls.isInstance(app)) return app;
        return cls.isInstance(context) ? context : null;
    }

    public static String getProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return context.getPackageName();
    }

    public static void openUrl(ContextWrapper context, String url) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (findContext(context, android.app.Activity.class, true) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("AppUtils", "No app opens " + url, e);
        }
    }
}
