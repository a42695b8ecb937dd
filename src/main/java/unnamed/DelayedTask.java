/*
 * Posts its DelayedRunnable after a delay on one main-looper handler that all instances share;
 * schedule replaces any pending post with a new one, and cancel removes it.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzby;

public abstract class DelayedTask
{
	public final MeasurementContext appContext;
	public final DelayedRunnable runnable;
	/**
	 * Time at which schedule last posted the runnable, or 0 after cancel; volatile so that other
	 * threads read the latest value.
	 */
	public volatile long lastRunMillis;
	public static volatile zzby mainHandler;

	public DelayedTask(final MeasurementContext appContext) {
		Preconditions.checkNotNull(appContext);
		this.appContext = appContext;
		this.runnable = new DelayedRunnable(this, appContext, false, 27);
	}

	public final void cancel() {
		this.lastRunMillis = 0L;
		this.getHandler().removeCallbacks(this.runnable);
	}

	public abstract void run();

	public final void schedule(final long delayMillis) {
		// Cancels first, so a negative delay only clears the pending post and leaves lastRunMillis
		// at 0.
		this.cancel();
		if (delayMillis >= 0L) {
			this.lastRunMillis = this.appContext.getClock().currentTimeMillis();
			if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
				this.appContext.getMonitor().errorLog.log("Failed to schedule delayed post. time", delayMillis);
			}
		}
	}

	// Lazily creates one handler on the main looper, shared by all tasks.
	public final Handler getHandler() {
		if (DelayedTask.mainHandler != null) {
			return DelayedTask.mainHandler;
		}
		synchronized (DelayedTask.class) {
			if (DelayedTask.mainHandler == null) {
				DelayedTask.mainHandler = new zzby(this.appContext.getContext().getMainLooper());
			}
			return DelayedTask.mainHandler;
		}
	}
}
