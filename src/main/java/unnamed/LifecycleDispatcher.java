/*
 * Delivers one lifecycle event of a BGNBaseActivity to the activity's listeners when run. The
 * event code picks the branch: 0 started, 1 paused, 2 stopped, 3 resumed, and any other value
 * destroyed. Each branch walks the activity's Application.ActivityLifecycleCallbacks list first
 * and its LifecycleCallback list second, both from last to first, so later-added listeners hear
 * the event first. Start and resume are skipped while the activity is recreating; resume first
 * runs the activity's queued events, and destroy clears the listener lists afterwards.
 */
package unnamed;

import android.app.Application;

import com.syvano.core.BGNBaseActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class LifecycleDispatcher implements Runnable {
    /**
     * Any code other than 0 to 3 takes the destroy branch.
     */
    public final int lifecycleEvent;
    public final BGNBaseActivity activity;

    public LifecycleDispatcher(BGNBaseActivity activity, int lifecycleEvent) {
        this.lifecycleEvent = lifecycleEvent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int lifecycleEvent = this.lifecycleEvent;
        BGNBaseActivity activity = this.activity;
        switch (lifecycleEvent) {
            // Start: nothing is delivered while the activity is recreating.
            case 0: {
                if (!activity.recreating) {
                    ArrayList callbacks = activity.callbacks;
                    if (callbacks != null) {
                        // Counting down lets a callback remove itself without the loop skipping
                        // the next one; the size check stops an index that removals have pushed
                        // past the end, and null slots are passed over.
                        for (int index = callbacks.size() - 1; index >= 0; index--) {
                            if (callbacks.size() > index && callbacks.get(index) != null) {
                                ((Application.ActivityLifecycleCallbacks) callbacks.get(index)).onActivityStarted(activity);
                            }
                        }
                    }
                    // LifecycleCallback listeners come after the platform callbacks, in the same
                    // reverse order.
                    List lifecycleCallbacks = activity.lifecycleCallbacks;
                    if (lifecycleCallbacks != null) {
                        for (int index = lifecycleCallbacks.size() - 1; index >= 0; index--) {
                            if (lifecycleCallbacks.size() > index && lifecycleCallbacks.get(index) != null) {
                                LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleCallbacks.get(index);
                                int state = BGNBaseActivity.DEFAULT_STATE;
                                lifecycleCallback.onStarted(activity);
                            }
                        }
                    }
                }
                return;
            }
            // Pause has no recreating check, so it reaches listeners even during recreation.
            case 1: {
                ArrayList callbacks = activity.callbacks;
                if (callbacks != null) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.size() > index && callbacks.get(index) != null) {
                            ((Application.ActivityLifecycleCallbacks) callbacks.get(index)).onActivityPaused(activity);
                        }
                    }
                }
                List lifecycleCallbacks = activity.lifecycleCallbacks;
                if (lifecycleCallbacks != null) {
                    for (int index = lifecycleCallbacks.size() - 1; index >= 0; index--) {
                        if (lifecycleCallbacks.size() > index && lifecycleCallbacks.get(index) != null) {
                            LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleCallbacks.get(index);
                            int state = BGNBaseActivity.DEFAULT_STATE;
                            lifecycleCallback.onPaused(activity);
                        }
                    }
                }
                return;
            }
            // Stop also skips the recreating check; only the platform callbacks receive
            // onActivityStopped.
            case 2: {
                ArrayList callbacks = activity.callbacks;
                if (callbacks != null) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.size() > index && callbacks.get(index) != null) {
                            ((Application.ActivityLifecycleCallbacks) callbacks.get(index)).onActivityStopped(activity);
                        }
                    }
                }
                ArrayList lifecycleCallbacks = activity.lifecycleCallbacks;
                if (lifecycleCallbacks != null) {
                    for (int index = lifecycleCallbacks.size() - 1; index >= 0; index--) {
                        if (lifecycleCallbacks.size() > index && lifecycleCallbacks.get(index) != null) {
                            ((LifecycleCallback) lifecycleCallbacks.get(index)).getClass();
                        }
                    }
                }
                return;
            }
            // Resume: queued events run before any listener hears onResumed.
            case 3: {
                int state = BGNBaseActivity.DEFAULT_STATE;
                ((BaseApplication) activity.getApplication()).getClass();
                ((BaseApplication) activity.getApplication()).getClass();
                LinkedBlockingQueue eventQueue = activity.eventQueue;
                AppUtils appUtils = AppUtils.instance;
                LinkedBlockingQueue pendingEvents = new LinkedBlockingQueue();
                // Run the queued events from a copy, so the queue is emptied at once
                // Events queued by the runnables below land in the emptied queue and wait for the
                // next resume.
                eventQueue.drainTo(pendingEvents);
                // A ConcurrentModificationException from a runnable ends the loop quietly;
                // runnables still in the copy are dropped, as the activity's queue was already
                // emptied.
                try {
                    while (pendingEvents.size() > 0) {
                        // Polling removes each runnable from the copy before it runs; any other
                        // exception leaves run at once and no resume callbacks are delivered.
                        Runnable runnable = (Runnable) pendingEvents.poll();
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                } catch (ConcurrentModificationException ignored) {
                }
                // Queued events run even while recreating; only the listener calls depend on this
                // flag.
                if (!activity.recreating) {
                    ArrayList callbacks = activity.callbacks;
                    if (callbacks != null) {
                        for (int index = callbacks.size() - 1; index >= 0; index--) {
                            if (callbacks.size() > index && callbacks.get(index) != null) {
                                ((Application.ActivityLifecycleCallbacks) callbacks.get(index)).onActivityResumed(activity);
                            }
                        }
                    }
                    List lifecycleCallbacks = activity.lifecycleCallbacks;
                    if (lifecycleCallbacks != null) {
                        for (int index = lifecycleCallbacks.size() - 1; index >= 0; index--) {
                            if (lifecycleCallbacks.size() > index && lifecycleCallbacks.get(index) != null) {
                                LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleCallbacks.get(index);
                                int callbackState = BGNBaseActivity.DEFAULT_STATE;
                                lifecycleCallback.onResumed(activity);
                            }
                        }
                    }
                }
                return;
            }
            // Destroy: both lists are read up front, so the lists cleared below are the ones that
            // were notified.
            default: {
                ArrayList lifecycleCallbacks = activity.lifecycleCallbacks;
                ArrayList callbacks = activity.callbacks;
                if (callbacks != null) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.size() > index && callbacks.get(index) != null) {
                            ((Application.ActivityLifecycleCallbacks) callbacks.get(index)).onActivityDestroyed(activity);
                        }
                    }
                }
                if (lifecycleCallbacks != null) {
                    for (int index = lifecycleCallbacks.size() - 1; index >= 0; index--) {
                        if (lifecycleCallbacks.size() > index && lifecycleCallbacks.get(index) != null) {
                            LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleCallbacks.get(index);
                            int state = BGNBaseActivity.DEFAULT_STATE;
                            lifecycleCallback.onDestroyed(activity);
                        }
                    }
                }
                // Clearing after notification drops every listener the destroyed activity still
                // holds.
                callbacks.clear();
                lifecycleCallbacks.clear();
                ArrayList activityBlockers = activity.activityBlockers;
                // A non-null blocker found here makes the branch report through CrashReporter.fail
                // and return before the blockers list is cleared.
                if (activityBlockers != null) {
                    for (int index = activityBlockers.size() - 1; index >= 0; index--) {
                        if (activityBlockers.size() > index && activityBlockers.get(index) != null) {
                            if (activityBlockers.get(index) != null) {
                                CrashReporter.fail();
                                return;
                            }
                            ((BaseApplication) activity.getApplication())._activityLifecycleListeners.remove((Object) null);
                        }
                    }
                }
                activityBlockers.clear();
                return;
            }
        }
    }
}
