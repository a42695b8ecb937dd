// TEMPORARY (owned by analytics): only the event builder the ad loader calls (create, param, log), while
// com.syvano.analytics.AnalyticsEvent is not in this branch. Delete it once analytics' version is in.
package com.syvano.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class AnalyticsEvent {
    private final String name;
    private final Bundle params = new Bundle();

    private AnalyticsEvent(String name) {
        this.name = name;
    }

    public static AnalyticsEvent create(Context context, String name) {
        return new AnalyticsEvent(name);
    }

    public AnalyticsEvent param(String key, Object value) {
        params.putString(key, String.valueOf(value));
        return this;
    }

    public void log() {
        Log.d("AnalyticsEvent", name + " " + params);
    }
}
