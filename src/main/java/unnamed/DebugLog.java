package unnamed;

import android.util.Log;

/**
 * Launch-logging state and verbose logging of the analytics module. TaskRunnable6 case 16 resets
 * the state on a fresh launch; ListNotifyTask kind 12 records it.
 */
public final class DebugLog {
    public static volatile boolean launchLogged = false;
    public static volatile long launchTimestamp = -1L;

    private DebugLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
