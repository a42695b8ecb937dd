/*
 * Runs delayed runnables as coroutines in one scope. schedule launches a lazily started coroutine
 * per runnable, records its job keyed by that runnable, then starts it; cancel removes that job
 * from the map and cancels it. Scheduling the same runnable twice replaces the earlier map entry.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;

public class DelayedDispatcher extends CoroutineDispatcher {
    public final CoroutineScope scope;
    public final ConcurrentHashMap pendingTasks;

    public DelayedDispatcher(CoroutineContext context) {
        this(ContextUtils.createScope(context));
    }

    public DelayedDispatcher(CoroutineScope scope) {
        pendingTasks = new ConcurrentHashMap();
        this.scope = scope;
    }

    @Override
    public final void cancel(Runnable runnable) {
        // getClass acts as a null check: a null runnable throws NullPointerException.
        runnable.getClass();
        Cancellable job = (Cancellable) pendingTasks.remove(runnable);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void schedule(long delay, Runnable runnable) {
        // Same null check as in cancel.
        runnable.getClass();

        DelayedRunnableCoroutine task = new DelayedRunnableCoroutine(delay, runnable, this);
        // Launching lazily and starting only after the put means the job is in the map before its
        // coroutine begins.
        Job job = CoroutineLauncher.launch(this.scope, null, StartMode.LAZY, task, 1);
        pendingTasks.put(runnable, job);
        job.start();
    }
}
