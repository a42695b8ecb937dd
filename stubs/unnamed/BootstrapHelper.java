// TEMPORARY (owned by lead): the smallest version the ad code needs (the activity in front) while
// unnamed.BootstrapHelper is not in this branch. Delete it once the lead's BootstrapHelper is in.
package unnamed;

import android.app.Activity;

public final class BootstrapHelper {
    public Activity currentActivity;
}
