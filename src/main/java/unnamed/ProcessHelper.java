package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Makes the folder that holds the preferences files' lock files, before a file is opened, and
 * gives it to LockingSharedPreferences, whose wrappers make their lock files there.
 */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static void prepare(Context context) {
        File directory = new File(context.getFilesDir(), "locksdir");
        synchronized (LockingSharedPreferences.directoryLock) {
            directory.mkdirs();
            LockingSharedPreferences.prefsDirectory = directory;
        }
    }
}
