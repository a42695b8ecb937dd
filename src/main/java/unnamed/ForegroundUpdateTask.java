package unnamed;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * What TaskRunnable kind 20 needs to move an important worker's notification to the foreground.
 */
public final class ForegroundUpdateTask {
    public static final String TAG = "WorkForegroundRunnable";

    public SettableFuture<Void> future;
    public WorkSpec workSpec;
    public ForegroundUpdater foregroundUpdater;
    public Context context;
    public ListenableWorker worker;
}
