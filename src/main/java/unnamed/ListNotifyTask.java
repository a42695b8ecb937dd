package unnamed;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Kind 12 (TaskRunnable6 case 16, posted on the main thread after a fresh launch): records the
 * launch of the given activity once, with its time, in DebugLog.
 */
public final class ListNotifyTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public ListNotifyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Activity activity = (Activity) this.first;
        if (!DebugLog.launchLogged) {
            DebugLog.launchLogged = true;
            DebugLog.launchTimestamp = SystemClock.elapsedRealtime();
            Logger3.v("BGNAnalytics", "Launch recorded for " + activity.getClass().getSimpleName());
        }
    }
}
