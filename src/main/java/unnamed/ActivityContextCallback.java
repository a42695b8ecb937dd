/*
 * Keeps the ComponentActivity given at construction; when told an activity is available, it passes
 * that stored activity to ComponentActivity.d.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityContextCallback implements ActivityCallback {
    public final ComponentActivity activity;

    public ActivityContextCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityAvailable(ComponentActivity activity) {
        ComponentActivity.d(this.activity);
    }
}
