// Stand-in for the Flurry Analytics SDK (com.flurry.android:analytics), written from the app's calls.
// No session is ever started here, so nothing is sent.
package com.flurry.android;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static boolean isSessionActive() {
        return false;
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }
}
