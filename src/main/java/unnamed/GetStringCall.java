package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads from the wrapper's snapshot, or gives the default when the key is absent: kind 0 a
 * String, kind 1 a string set.
 */
public final class GetStringCall implements Callable {
    public final LockingSharedPreferences owner;
    public final String key;
    public final Object defaultValue;
    public final int kind;

    public GetStringCall(LockingSharedPreferences owner, String key, Object defaultValue, int kind) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Object value = this.kind == 0 ? (String) this.owner.snapshot.get(this.key) : (java.util.Set) this.owner.snapshot.get(this.key);
        return value != null ? value : this.defaultValue;
    }
}
