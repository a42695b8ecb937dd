/*
 * Callable that, when enabled, wraps the ReportController and its WorkItem in a TaggedCallable and
 * queues it on the controller's own executor. It then returns null without waiting; when disabled
 * it does nothing and also returns null.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredTaskCallable implements Callable {
    public final boolean enabled;
    public final ReportController client;
    public final WorkItem task;

    public DeferredTaskCallable(boolean z, ReportController reportController, WorkItem workItem) {
        this.enabled = z;
        this.client = reportController;
        this.task = workItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.enabled) {
            ReportController reportController = this.client;
            Executor executor = reportController.executor;
            TaggedCallable taggedCallable = new TaggedCallable(2, reportController, this.task);
            ExecutorService executorService = SharedExecutors.service;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            executor.execute(new TaskRunnable(18, taggedCallable, taskCompletionSource));
            // The task from the completion source is fetched but neither awaited nor returned, so
            // call() finishes before the queued work does.
            taskCompletionSource.getTask();
            return null;
        }
        return null;
    }
}
