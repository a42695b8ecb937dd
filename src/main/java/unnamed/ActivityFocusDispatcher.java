package unnamed;

import com.syvano.core.BGNBaseActivity;

/**
 * Tells the activity's lifecycle callbacks of a window focus change (kind 4), newest first.
 */
public final class ActivityFocusDispatcher implements Runnable {
    public final BGNBaseActivity activity;
    public final boolean hasFocus;
    public final int kind;

    public ActivityFocusDispatcher(BGNBaseActivity activity, boolean hasFocus, int kind) {
        this.activity = activity;
        this.hasFocus = hasFocus;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Walks backwards and re-checks size, so a callback may remove itself during dispatch.
        for (int i = activity.lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (activity.lifecycleCallbacks.size() > i && activity.lifecycleCallbacks.get(i) != null) {
                activity.lifecycleCallbacks.get(i).onWindowFocusChanged(activity, hasFocus);
            }
        }
    }
}
