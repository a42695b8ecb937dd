/*
 * A Callable that reports whether a key exists in a LockingSharedPreferences snapshot, boxed as
 * Boolean so it can be submitted to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeyContainsCheck implements Callable {
    public final LockingSharedPreferences preferences;
    public final String key;

    public KeyContainsCheck(LockingSharedPreferences lockingSharedPreferences, String str) {
        this.preferences = lockingSharedPreferences;
        this.key = str;
    }

    @Override
    public final Object call() {
        String str = this.key;
        // Reads the snapshot field when call runs, not when the task is built, so it sees any
        // later replacement of that map.
        return Boolean.valueOf(this.preferences.snapshot.containsKey(str));
    }
}
