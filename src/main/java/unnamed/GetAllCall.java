package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * A copy of the wrapper's snapshot, so the caller may change it freely.
 */
public final class GetAllCall implements Callable {
    public final LockingSharedPreferences owner;

    public GetAllCall(LockingSharedPreferences owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new HashMap<String, Object>(this.owner.snapshot);
    }
}
