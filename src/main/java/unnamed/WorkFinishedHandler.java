/*
 * Handles a work result for WorkManager: onResult wraps the work id together with the stored
 * schedulers, launcher and database in a DispatchTask3 with code 14 and hands it to the executor.
 * The follow-up work therefore runs on the executor rather than inside onResult, and the callback
 * returns at once.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedHandler implements ResultCallback {
    public final Executor executor;
    public final List schedulers;
    public final WorkLauncher launcher;
    public final WorkDatabase database;

    /**
     * The constructor takes a SerialExecutor, but the field is typed as a plain Executor.
     */
    public WorkFinishedHandler(SerialExecutor executor, List schedulers, WorkLauncher launcher, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.launcher = launcher;
        this.database = database;
    }

    @Override
    public final void onResult(WorkGenerationalId workRequestId, boolean flag) {
        DispatchTask3 task = new DispatchTask3(14, schedulers, workRequestId, launcher, database);
        executor.execute(task);
    }
}
