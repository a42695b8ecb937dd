package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * What TaskRunnable kind 21 needs to start a worker once its pending result resolves.
 */
public final class WorkRunner {
    public static final String TAG = "WorkerWrapper";

    public SettableFuture<ListenableWorker.Result> resultFuture;
    public WorkSpec workSpec;
    public ListenableWorker worker;
}
