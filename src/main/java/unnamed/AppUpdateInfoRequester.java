/*
 * Asks the Play update service for update info about this app's own package and returns a Task
 * that is completed later. If the SessionHolder has no connection, it logs error -9 and returns a
 * Task already failed with InstallException(-9). Otherwise it builds a request runnable around a
 * new TaskCompletionSource, wraps it in a second runnable, and posts the wrapper to the
 * connection's handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;

public final class AppUpdateInfoRequester {
    public final Context context;
    public final SessionHolder manager;

    public AppUpdateInfoRequester(SessionHolder sessionHolder, Context context) {
        this.context = context;
        new Handler(Looper.getMainLooper());
        this.manager = sessionHolder;
    }

    public final Task requestUpdateInfo() {
        String packageName = this.context.getPackageName();
        SessionHolder sessionHolder = this.manager;
        Logger4 logger4 = SessionHolder.LOGGER;
        PlayServiceConnection connection = sessionHolder.connection;
        if (connection == null) {
            // 6 is Log.ERROR. Checking first skips formatting the message when the "PlayCore" tag
            // is not loggable at that level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", Logger4.format(logger4.tag, "onError(%d)", new Object[]{-9}));
            }
            return Tasks.forException(new InstallException(-9));
        }
        logger4.info("requestUpdateInfo(%s)", packageName);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        UpdateInfoRunnable request = new UpdateInfoRunnable(sessionHolder, taskCompletionSource, packageName, taskCompletionSource);
        // Only this wrapper, built with the connection, is posted. Both runnables share one
        // TaskCompletionSource, and the returned Task takes its result from that source.
        UpdateInfoRunnable posted = new UpdateInfoRunnable(connection, taskCompletionSource, taskCompletionSource, request);
        connection.getHandler().post(posted);
        return taskCompletionSource.getTask();
    }
}
