package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the analytics module's follow-up work on the main thread.
 */
public final class DebugConfig {
    public static final DebugConfig INSTANCE = new DebugConfig();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DebugConfig() {
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
