/*
 * Looks up one long setting in the owner's snapshot map each time it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LongConfigLoader implements Callable {
    public final LockingSharedPreferences owner;
    public final String key;
    public final long defaultValue;
    public LongConfigLoader(LockingSharedPreferences owner, String key, long defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        Long value = (Long) this.owner.snapshot.get(this.key);
        // A missing key, or one mapped to null, yields defaultValue; a non-Long value throws
        // ClassCastException on the cast above.
        return value != null ? value.longValue() : this.defaultValue;
    }
}
