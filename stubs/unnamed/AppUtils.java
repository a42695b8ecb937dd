// TEMPORARY (owned by util): only the members the ad initializer (AdRequestHandler, ConsentInitTask) and
// PerformanceTimer call, while util's unnamed.AppUtils is not in this branch. Delete it once util's is in.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class AppUtils {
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

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null ? value : defaultValue;
    }
}
