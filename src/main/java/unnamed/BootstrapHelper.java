/*
 * Tracks the most recently created or resumed activity in one volatile field as lifecycle
 * callbacks fire, and clears it when that same activity is destroyed. Readers on other threads
 * need no lock, but the field may be null before any activity is created or after the tracked one
 * is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the application's start task: keeps the activity in front, so SDK code can reach
 * it without holding one itself.
 */
public final class BootstrapHelper implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /**
     * Volatile so a write from the callback thread is seen by readers on other threads.
     */
    public volatile Activity currentActivity;

    public BootstrapHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so destroying an older activity, e.g. A after B resumed, leaves B in
        // place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
