package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads a boolean from the wrapper's snapshot, or the default when the key is absent.
 */
public final class GetBooleanCall implements Callable {
    public final LockingSharedPreferences owner;
    public final String key;
    public final boolean defaultValue;

    public GetBooleanCall(LockingSharedPreferences owner, String key, boolean defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        Boolean value = (Boolean) this.owner.snapshot.get(this.key);
        return value != null ? value : this.defaultValue;
    }
}
