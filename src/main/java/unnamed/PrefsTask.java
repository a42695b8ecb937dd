package unnamed;

/**
 * Makes the preferences file's lock file for LockingSharedPreferences: kind 1 on the wrapper's
 * executor after construction (and again when the lock directory is not set yet), kind 0 under the
 * lock in the constructor, kind 2 under the lock before the delegate is handed out or edited.
 * createLockFile does nothing on the main thread.
 */
public final class PrefsTask implements Runnable {
    public final LockingSharedPreferences prefs;
    public final int kind;

    public PrefsTask(LockingSharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void run() {
        prefs.createLockFile();
    }
}
