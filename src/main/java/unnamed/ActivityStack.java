/*
 * Keeps a shared stack of subscription activities and finds the topmost one. pushActivity adds an
 * activity once and posts a task for whatever is on top afterwards. waitForForeground reads the
 * top of the stack, polling for one to appear when it runs off the main thread with a timeout of
 * at least 100 ms. If nothing is found, it falls back to the application's current activity. The
 * stack and lock are static and shared by every caller.
 */
package unnamed;

import android.os.SystemClock;

import com.syvano.core.BGNBaseActivity;
import com.syvano.purchases.SubscriptionsBaseActivity;

import java.util.Stack;

public abstract class ActivityStack {
    public static final Object lock = new Object();
    public static final Stack activityStack = new Stack();
    public static final LruCache cache = new LruCache(100);

    public static void pushActivity(final SubscriptionsBaseActivity activity) {
        // Duplicates are skipped, so an activity already on the stack keeps its old position and
        // does not move to the top.
        if (!activityStack.contains(activity)) {
            activityStack.push(activity);
        }

        // Just after a push the stack is non-empty, so the top is never null here: it is the new
        // activity, or for a duplicate, whatever was already on top.
        final SubscriptionsBaseActivity activity2 = activityStack.empty() ? null : (SubscriptionsBaseActivity) activityStack.peek();

        if (activity2 != null) {
            AppUtils.post(new RunnableTask(activity2, 25));
            return;
        }
    }
    public static SubscriptionsBaseActivity waitForForeground(final long l) {
        SubscriptionsBaseActivity next = null;
        // On the main thread, or with a timeout under 100 ms, the stack is read once without
        // waiting, so the caller never blocks.
        if (AppUtils.isMainThread() || l < 100L) {
            if (activityStack.empty()) {
                next = null;
            } else {
                next = (SubscriptionsBaseActivity) activityStack.peek();
            }
        } else {
            synchronized (ActivityStack.lock) {
                // Polls every 100 ms until the deadline while holding lock, so concurrent waiters
                // run one after another. An interrupt is logged, restored and ends polling.
                for (long n = SystemClock.elapsedRealtime() + l; SystemClock.elapsedRealtime() < n; ) {
                    if (activityStack.empty()) {
                        next = null;
                    } else {
                        next = (SubscriptionsBaseActivity) activityStack.peek();
                    }
                    if (next != null) {
                        break;
                    }
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException ex) {
                        Logger3.warn("BGNActivityHolder", "Thread interrupted while getting foreground base activity.", AppUtils.wrap(ex));
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        // The application's current activity is returned only if it is a
        // SubscriptionsBaseActivity; otherwise, or with no application instance, the result is
        // null.
        if (next == null) {
            final BaseApplication instance = BaseApplication.instance;
            if (instance != null) {
                final BGNBaseActivity activity2 = (BGNBaseActivity) instance.bootstrapHelper.currentActivity;
                if (!(activity2 instanceof SubscriptionsBaseActivity)) {
                    return next;
                }
                return (SubscriptionsBaseActivity) activity2;
            }
        }
        return next;
    }
}
