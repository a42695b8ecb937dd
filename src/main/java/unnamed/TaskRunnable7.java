/*
 * Base Runnable whose run calls execute and passes any Exception to the optional completion
 * source. When there is no source, the exception is swallowed. Errors are not caught and still
 * propagate.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable7
        implements Runnable {
    /**
     * @nullable
     */
    public final TaskCompletionSource completionSource;

    public TaskRunnable7() {
        completionSource = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            // trySetException is used so that a source already completed elsewhere does not throw.
            if (completionSource != null) {
                completionSource.trySetException(
                        ex);
            }
        }
    }

    public TaskRunnable7(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
