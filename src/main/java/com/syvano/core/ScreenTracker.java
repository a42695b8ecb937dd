package com.syvano.core;

import com.syvano.analytics.AnalyticsManager;

/**
 * Logs a screen's view event when its activity is created.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(BgnActivity activity, String screenName) {
        activity.addLifecycleCallbacks(created -> AnalyticsManager.createEventBuilder(created, screenName).flushEvents());
    }
}
