/*
 * When run, hands the held context reference, event key and parameter list back to
 * AnalyticsManager.logEvent unchanged, so the resend happens on whatever thread or schedule runs
 * this task.
 */
package unnamed;

import android.content.Context;

import com.syvano.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Sends an event again that AnalyticsManager.logEvent could not report.
 */
public final class RetryTask implements Runnable {
    /**
     * Held weakly, so a queued retry does not keep the context from being collected.
     */
    private final WeakReference<Context> contextRef;
    private final String eventKey;
    private final List<EventParam> events;
    private final int kind;

    public RetryTask(WeakReference<Context> contextRef, String eventKey, List<EventParam> events, int kind) {
        this.contextRef = contextRef;
        this.eventKey = eventKey;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsManager.logEvent(contextRef, eventKey, events);
    }
}
