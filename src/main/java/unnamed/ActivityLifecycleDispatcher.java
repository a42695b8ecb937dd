/*
 * Runs one lifecycle dispatch for a BGNBaseActivity, picked by type: 0 handles creation and any
 * other value handles saving instance state. For creation it restores the recreating flag and
 * marks the activity as created. It then notifies the activity's platform callbacks and its own
 * LifecycleCallback list, and finally starts a follow-up task with a copy of the launch intent.
 * Both callback lists are read from the activity's fields when run executes, so changes made to
 * them before then are seen.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.syvano.core.BGNBaseActivity;

public final class ActivityLifecycleDispatcher implements Runnable
{
    public final BGNBaseActivity activity;
    public final Bundle savedState;
    /**
     * Selects the branch in run: 0 for creation, anything else for the save-state path.
     */
    public final int type;
    
    public ActivityLifecycleDispatcher(final BGNBaseActivity activity, final Bundle savedState, final int type) {
        this.type = type;
        this.activity = activity;
        this.savedState = savedState;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            default: {
                if (this.activity.callbacks != null) {
                    // Walks from the last callback to the first and checks the size again on each
                    // step, so entries removed during dispatch are skipped instead of read past
                    // the end; null entries are skipped too.
                    for (int i = this.activity.callbacks.size() - 1; i >= 0; --i) {
                        if (this.activity.callbacks.size() > i) {
                            if (this.activity.callbacks.get(i) != null) {
                                ((Application.ActivityLifecycleCallbacks) this.activity.callbacks.get(i)).onActivitySaveInstanceState(this.activity, this.savedState);
                            }
                        }
                    }
                }
                if (this.activity.lifecycleCallbacks != null) {
                    for (int j = this.activity.lifecycleCallbacks.size() - 1; j >= 0; --j) {
                        if (this.activity.lifecycleCallbacks.size() > j) {
                            if (this.activity.lifecycleCallbacks.get(j) != null) {
                                ((LifecycleCallback) this.activity.lifecycleCallbacks.get(j)).getClass();
                            }
                        }
                    }
                    break;
                }
                break;
            }
            case 0: {
                if (this.savedState != null) {
                    final int defaultState = BGNBaseActivity.DEFAULT_STATE;
                    // Only a non-null bundle is read; with no saved state the recreating flag
                    // keeps its current value.
                    this.activity.recreating = this.savedState.getBoolean("mRecreating");
                }
                // Set before any callback runs, so every callback sees the activity as created.
                this.activity.created = true;
                if (this.activity.callbacks != null) {
                    for (int k = this.activity.callbacks.size() - 1; k >= 0; --k) {
                        if (this.activity.callbacks.size() > k) {
                            if (this.activity.callbacks.get(k) != null) {
                                ((Application.ActivityLifecycleCallbacks) this.activity.callbacks.get(k)).onActivityCreated(this.activity, this.savedState);
                            }
                        }
                    }
                }
                if (this.activity.lifecycleCallbacks != null) {
                    for (int l = this.activity.lifecycleCallbacks.size() - 1; l >= 0; --l) {
                        if (this.activity.lifecycleCallbacks.size() > l) {
                            if (this.activity.lifecycleCallbacks.get(l) != null) {
                                ((LifecycleCallback) this.activity.lifecycleCallbacks.get(l)).onCreated(this.activity, this.savedState);
                            }
                        }
                    }
                }
                // The Intent copy constructor gives the follow-up task its own Intent object
                // rather than the activity's instance.
                final Intent intent = new Intent(this.activity.getIntent());
                AppUtils.execute(new TaskRunnable6(16, this.activity, intent, this.savedState), false);
                break;
            }
        }
    }
}
