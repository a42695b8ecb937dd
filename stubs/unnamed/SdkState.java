// Stand-in for the ad layer's activity-bound state (its initializer, and pending work drained once an activity is
// current) from a version of the ads code that is not in the tree, under the name the tree gives it. It never has a
// current activity.
package unnamed;

import android.app.Activity;

import java.util.concurrent.LinkedBlockingQueue;

public class SdkState {
    public final Object lock = new Object();
    public boolean waiting;
    public LinkedBlockingQueue pendingQueue;
    public Initializer initializer;

    public Activity currentActivity() {
        return null;
    }

    public Object forActivity(Activity activity) {
        return activity;
    }

    public void runWithActivity(Activity activity, Runnable action) {
    }
}
