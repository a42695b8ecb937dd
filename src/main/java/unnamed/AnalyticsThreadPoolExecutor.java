/*
 * Runs tasks in one of two modes fixed by `mode` at construction. Mode 0 is built with an
 * HttpTaskScheduler and a priority queue. In that mode, newTaskFor records each submitted
 * Runnable's future in the scheduler's `futures` map, and afterExecute removes that entry and then
 * calls onTaskFinished; Callables are rejected. Mode 1 is built with a zzr owner and runs tasks
 * one at a time on a single thread, wrapping each in an ExecutorTask. close() hands off to a
 * different ExecutorCloser method for each mode.
 */
package unnamed;

import com.google.android.gms.analytics.zzr;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public final int mode;
    public final Object owner;

    public AnalyticsThreadPoolExecutor(zzr owner) {
        // Core and maximum size are both one thread with a one-minute keep-alive, and the queue is
        // unbounded. With allowCoreThreadTimeOut the lone worker ends after a minute idle and is
        // recreated on the next submit.
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
        this.mode = 1;
        this.owner = owner;
        setThreadFactory(new WorkerThreadFactory());
        allowCoreThreadTimeOut(true);
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable th) {
        switch (this.mode) {
            case 0: {
                super.afterExecute(runnable, th);
                HttpReportTask httpReportTask = HttpTaskScheduler.unwrapTask(runnable);
                if (httpReportTask != null) {
                    // Locks the same map object that newTaskFor locks, so the put on the
                    // submitting thread and this remove on a worker thread never interleave.
                    synchronized (((HashMap) ((HttpTaskScheduler) this.owner).futures)) {
                        ((HashMap) ((HttpTaskScheduler) this.owner).futures).remove(httpReportTask);
                    }
                    ((HttpTaskScheduler) this.owner).onTaskFinished(httpReportTask);
                }
                return;
            }
            default:
                super.afterExecute(runnable, th);
                return;
        }
    }

    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        switch (this.mode) {
            case 0:
                super.beforeExecute(thread, runnable);
                HttpTaskScheduler.unwrapTask(runnable);
                return;
            default:
                super.beforeExecute(thread, runnable);
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ExecutorCloser.awaitClose(this);
                return;
            default:
                ExecutorCloser.closeExecutor(this);
                return;
        }
    }

    @Override
    public RunnableFuture newTaskFor(Callable callable) {
        switch (this.mode) {
            case 0:
                // Mode 0 only takes Runnables, because newTaskFor(Runnable, Object) uses each
                // Runnable as the key in the scheduler's map.
                throw new UnsupportedOperationException("Callable not supported");
            default:
                return super.newTaskFor(callable);
        }
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        switch (this.mode) {
            case 0: {
                HttpTaskFuture future = new HttpTaskFuture(runnable, obj);
                // The cast to HttpReportTask makes any other kind of Runnable submitted in mode 0
                // fail with ClassCastException before it is queued.
                synchronized (((HashMap) ((HttpTaskScheduler) this.owner).futures)) {
                    ((HashMap) ((HttpTaskScheduler) this.owner).futures).put((HttpReportTask) runnable, future);
                }
                return future;
            }
            default:
                return new ExecutorTask(this, runnable, obj);
        }
    }

    public AnalyticsThreadPoolExecutor(HttpTaskScheduler scheduler, PriorityBlockingQueue priorityBlockingQueue) {
        // No core threads, up to five threads, and a 5000 ms keep-alive. Waiting tasks are taken
        // in the priority queue's order.
        super(0, 5, 5000L, TimeUnit.MILLISECONDS, priorityBlockingQueue);
        this.mode = 0;
        this.owner = scheduler;
    }
}
