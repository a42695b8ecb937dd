package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks waiting to run; TaskRunnable6 case 19 clears them before posting its runnable.
 */
public final class PendingCallbacks {
    public final List<Object> pending = new ArrayList<>();
}
