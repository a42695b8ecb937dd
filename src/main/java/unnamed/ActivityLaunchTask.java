package unnamed;

import android.content.Intent;

/**
 * Records the launch of a launcher activity, keyed by its class name's hashCode, in LaunchHistory
 * (TaskRunnable6 case 16, run once analytics is ready).
 */
public final class ActivityLaunchTask implements Runnable {
    private final int activityKey;
    private final Intent intent;

    public ActivityLaunchTask(int activityKey, Intent intent) {
        this.activityKey = activityKey;
        this.intent = intent;
    }

    @Override
    public void run() {
        LaunchHistory.entries.add(activityKey);
    }
}
