package com.syvano.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Temporary, owned by analytics: the event call the debug panel makes, until it is pointed at
 * AnalyticsManager.createEventBuilder(context, name).flushEvents(). It only logs the event.
 */
public final class Analytics {
    private Analytics() {
    }

    public static Event logEvent(Context context, String name) {
        return new Event(name);
    }

    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public void send() {
            Log.d("BGNAnalytics", "Event: " + name);
        }
    }
}
