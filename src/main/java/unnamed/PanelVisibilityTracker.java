/*
 * Logs one screen-view analytics event per visible period of a panel activity. It registers as a
 * lifecycle callback in its constructor and unregisters in onDestroyed. The event fires from
 * onResumed or onWindowFocusChanged, whichever first sees the activity both resumed (or started
 * with a new intent) and focused. alreadySent blocks a repeat until the next pause resets it, and
 * an activity created from saved state logs nothing until it has paused once.
 */
package unnamed;

import android.os.Bundle;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.BGNBaseActivity;
import com.syvano.manifest.BGNDefaultPanelActivity;

public final class PanelVisibilityTracker implements LifecycleCallback {
    public final String panelName;
    /**
     * Cleared only in onPaused, so focus changes within one resume log nothing new.
     */
    public boolean alreadySent = false;
    /**
     * Last focus state seen, so the focus path logs only on a gain from unfocused.
     */
    public boolean hasFocus = false;
    /**
     * Set in onCreated when a saved instance state exists; cleared in onPaused.
     */
    public boolean restored = false;
    public final BGNDefaultPanelActivity panel;

    public PanelVisibilityTracker(BGNDefaultPanelActivity panel, String panelName) {
        this.panel = panel;
        panel.addLifecycleCallbacks(this);
        this.panelName = panelName;
    }

    @Override
    public void onPostResumed(ContextLifecycle context) {
    }

    @Override
    public void onWindowFocusChanged(ContextLifecycle context, boolean hasFocus) {
        BGNBaseActivity activity = ((BGNBaseActivity) context);
        if (hasFocus && !this.hasFocus && !restored && ((activity.resumed || (activity.hasNewIntent && activity.started)) && !alreadySent)) {
            // With analytics attached to the application the view is logged directly; otherwise an
            // event builder is created and flushed. A finishing or destroyed panel is passed as
            // null.
            if (AnalyticsManager.INSTANCE.applicationAttached) {
                AnalyticsManager.logScreenView(panel.isFinishing() || panel.isDestroyed() ? null : panel, panelName, true);
            } else {
                EventTracker builder = AnalyticsManager.createEventBuilder(panel.isFinishing() || panel.isDestroyed() ? null : panel, panelName);
                builder.flushEvents();
            }
            alreadySent = true;
        }
        this.hasFocus = hasFocus;
    }

    @Override
    public void onPaused(ContextLifecycle context) {
        alreadySent = false;
        restored = false;
        // Refreshing focus here keeps the next focus-gain test correct after the pause.
        hasFocus = ((BGNBaseActivity) context).hasWindowFocus();
    }

    @Override
    public void onDestroyed(ContextLifecycle context) {
        ((BGNBaseActivity) context).removeLifecycleCallbacks(this);
    }

    @Override
    public void onStarted(ContextLifecycle context) {
        this.hasFocus = ((BGNBaseActivity) context).hasWindowFocus();
    }

    @Override
    public void onResumed(ContextLifecycle context) {
        // Resume logs only when the window already has focus; otherwise the later focus gain does
        // it.
        if (!restored && ((BGNBaseActivity) context).hasWindowFocus() && !alreadySent) {
            if (AnalyticsManager.INSTANCE.applicationAttached) {
                AnalyticsManager.logScreenView(panel.isFinishing() || panel.isDestroyed() ? null : panel, panelName, true);
            } else {
                EventTracker builder = AnalyticsManager.createEventBuilder(panel.isFinishing() || panel.isDestroyed() ? null : panel, panelName);
                builder.flushEvents();
            }
            alreadySent = true;
        }
        hasFocus = ((BGNBaseActivity) context).hasWindowFocus();
    }

    @Override
    public void onRestarted(ContextLifecycle context) {

    }

    @Override
    public void onPostCreated(ContextLifecycle context) {
    }

    @Override
    public void onCreated(ContextLifecycle context, Bundle savedInstanceState) {
        restored = savedInstanceState != null;
    }

    @Override
    public void onStopped(ContextLifecycle context) {

    }
}
