package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keys of the launcher activities whose launch was recorded in this process (ActivityLaunchTask).
 */
public final class LaunchHistory {
    public static final Set<Integer> entries = Collections.synchronizedSet(new HashSet<>());

    private LaunchHistory() {
    }
}
