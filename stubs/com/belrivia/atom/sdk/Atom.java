// Stand-in for the Atom analytics SDK's entry point (com.belrivia.atom.sdk.Atom): the SDK's runtime is not in the tree; only the
// members the tree calls. The events the app logs are recorded locally (in memory, in the order they came); nothing is uploaded.
package com.belrivia.atom.sdk;

import android.content.Context;

import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.models.config.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Atom {
    private static final List<Event> recordedEvents = Collections.synchronizedList(new ArrayList<>());

    /** Records one event of the app in the local store. */
    public static void logEvent(Event event) {
        recordedEvents.add(event);
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> getRecordedEvents() {
        synchronized (recordedEvents) {
            return new ArrayList<>(recordedEvents);
        }
    }

    public static void s(Configuration configuration, Context context, History history) {
    }

    public static void w(AtomStopListener listener, boolean stopped) {
    }

    public static void l(com.belrivia.atom.sdk.models.config.ConfigCohort cohort, Context context, java.util.List<?> items,
            java.util.concurrent.CountDownLatch latch, Configuration configuration) {
        if (latch != null) latch.countDown();
    }

    public interface AtomStopListener {
        void onStopped(boolean stopped);
    }
}
