package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads a float from the wrapper's snapshot, or the default when the key is absent.
 */
public final class GetFloatCall implements Callable {
    public final LockingSharedPreferences owner;
    public final String key;
    public final float defaultValue;

    public GetFloatCall(LockingSharedPreferences owner, String key, float defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        Float value = (Float) this.owner.snapshot.get(this.key);
        return value != null ? value : this.defaultValue;
    }
}
