package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads a int from the wrapper's snapshot, or the default when the key is absent.
 */
public final class GetIntCall implements Callable {
    public final LockingSharedPreferences owner;
    public final String key;
    public final int defaultValue;

    public GetIntCall(LockingSharedPreferences owner, String key, int defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        Integer value = (Integer) this.owner.snapshot.get(this.key);
        return value != null ? value : this.defaultValue;
    }
}
