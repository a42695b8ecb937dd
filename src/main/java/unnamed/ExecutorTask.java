/*
 * FutureTask whose completion hooks depend on mode. Mode 0 hands the Callable's TaskResult, or a
 * TaskResult wrapping the failure, to a ResultTask; mode 1 posts a BackgroundTask's result unless
 * its own cancelled flag is set. Mode 2, set by the Runnable constructor, reports failures to the
 * handler held by the owning AnalyticsThreadPoolExecutor's owner, and modes other than 0 and 1
 * keep FutureTask's default done.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.zzr;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorTask extends FutureTask {

    /**
     * Selects the done and setException behaviour; the Runnable constructor always uses 2.
     */
    public final int mode;
    /**
     * Cast to ResultTask, BackgroundTask or AnalyticsThreadPoolExecutor according to mode, so
     * owner type and mode must be paired to match.
     */
    public final Object owner;

    public ExecutorTask(Object owner, Callable callable, int mode) {
        super(callable);
        this.mode = mode;
        this.owner = owner;
    }

    public ExecutorTask(AnalyticsThreadPoolExecutor owner, Runnable runnable, Object result) {
        super(runnable, result);
        this.mode = 2;
        this.owner = owner;
    }

    @Override
    public void done() {
        switch (mode) {
            case 0:
                ResultTask resultTask = (ResultTask) owner;
                // A cancelled task delivers nothing; get() would throw CancellationException,
                // which this catch does not cover.
                if (!isCancelled()) {
                    try {
                        resultTask.setResult((TaskResult) get());
                    } catch (InterruptedException | ExecutionException e) {
                        resultTask.setResult(new TaskResult(e));
                    }
                }
                break;
            case 1:
                BackgroundTask backgroundTask = (BackgroundTask) owner;
                AtomicBoolean cancelled = backgroundTask.cancelled;
                try {
                    Object result = get();
                    // The owner's cancelled flag is separate from FutureTask cancellation; when it
                    // is set, the result is dropped.
                    if (!cancelled.get()) {
                        backgroundTask.postResult(result);
                    }
                } catch (InterruptedException e3) {
                    Log.w("AsyncTask", e3);
                } catch (ExecutionException e4) {
                    // A failure inside the callable is reported with its cause unwrapped from the
                    // ExecutionException.
                    CrashReporter.runtimeError("An error occurred while executing doInBackground()", e4.getCause());
                } catch (CancellationException unused) {
                    // Future cancellation without the owner's flag still posts a null result.
                    if (!cancelled.get()) {
                        backgroundTask.postResult(null);
                    }
                } catch (Throwable th) {
                    CrashReporter.runtimeError("An error occurred while executing doInBackground()", th);
                }
                break;
            default:
                super.done();
                break;
        }
    }

    @Override
    public void setException(Throwable throwable) {
        switch (mode) {
            case 2:
                AnalyticsThreadPoolExecutor analyticsThreadPoolExecutor = (AnalyticsThreadPoolExecutor) owner;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = ((zzr) analyticsThreadPoolExecutor.owner).e;
                // With a handler present, the failure goes to it on the current thread; otherwise
                // it is logged only when the tag is loggable at level 6 (Log.ERROR).
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
                } else if (Log.isLoggable("GAv4", 6)) {
                    String message = String.valueOf(throwable);
                    Log.e("GAv4", new StringBuilder(message.length() + 37).append("MeasurementExecutor: job failed with ").append(message).toString());
                }
                // The exception is stored in the future in either case, so get() callers still see
                // it.
                super.setException(throwable);
                break;
            default:
                super.setException(throwable);
                break;
        }
    }
}
