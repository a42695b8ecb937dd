package unnamed;

import android.content.Context;

import com.syvano.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the event an EventTracker collected (EventTracker.flushEvents). When it runs after
 * flushEvents returned (queued), it sends a copy of the parameters taken when it was built.
 */
public final class EventTask implements Runnable {
    private final EventTracker tracker;
    private final ValueHolder sendingNow;
    private final WeakReference<Context> contextRef;
    private final String eventKey;
    private final List<EventParam> params;
    private final int kind;

    public EventTask(EventTracker tracker, ValueHolder sendingNow, WeakReference<Context> contextRef, String eventKey, List params, int kind) {
        this.tracker = tracker;
        this.sendingNow = sendingNow;
        this.contextRef = contextRef;
        this.eventKey = eventKey;
        this.params = new ArrayList<EventParam>(params);
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsManager.logEvent(contextRef, eventKey, params);
    }
}
