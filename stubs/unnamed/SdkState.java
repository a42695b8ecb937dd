// Stand-in for an ad SDK's activity-bound state (pending work drained once an activity is current), under the name the
// tree gives it. It never has a current activity.
package unnamed;

import android.app.Activity;

import java.util.concurrent.LinkedBlockingQueue;

public class SdkState {
    public final Object lock = new Object();
    public boolean waiting;
    public LinkedBlockingQueue pendingQueue;

    public Activity currentActivity() {
        return null;
    }

    public Object forActivity(Activity activity) {
        return activity;
    }
}
