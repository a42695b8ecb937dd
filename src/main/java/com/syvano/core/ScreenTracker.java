package com.syvano.core;

import com.syvano.analytics.Analytics;

/**
 * Logs a screen's view event when its activity is created.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(BgnActivity activity, String screenName) {
        activity.addLifecycleCallbacks(created -> Analytics.logEvent(created, screenName).send());
    }
}
