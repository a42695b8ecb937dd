/*
 * Holds retry state for a context: a scheduler backend built from that context, a handler and
 * callback that stay null until assigned, an attempt count, an active flag and a last run time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class RetryScheduler {

    public final Context context;
    public SchedulerBackend scheduler;
    public Handler handler;
    public RetryCallback callback;
    public int attemptCount;
    public boolean active;
    public long lastRunTime;

    public RetryScheduler(Context context) {
        this.context = context;
        this.scheduler = new ContextSchedulerBackend(context, 0);
    }

}
