/*
 * Runnable that carries a context and a restore flag to BGNBackupAgent.initPrefsAsync when run, so
 * the call can be queued on another executor.
 */
package unnamed;

import android.content.Context;

import com.syvano.manifest.backupagent.BGNBackupAgent;

/**
 * Opens the backup agent's preferences off the caller's thread (BGNBackupAgent.initPrefs).
 */
public final class ContextPrefsTask implements Runnable {
    private final int kind;
    private final Context context;
    private final boolean isRestore;

    public ContextPrefsTask(int kind, Context context, boolean isRestore) {
        this.kind = kind;
        this.context = context;
        this.isRestore = isRestore;
    }

    @Override
    public void run() {
        // Each run repeats the call with the same context and flag.
        BGNBackupAgent.initPrefsAsync(context, isRestore);
    }
}
