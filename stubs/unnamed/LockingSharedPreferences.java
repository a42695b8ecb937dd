// TEMPORARY (owned by lead/util): only the observer map the ad initializer registers into, while
// src/main/java/unnamed/LockingSharedPreferences.java is not in this branch's build. Delete it once the real file is in.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LockingSharedPreferences {
    public static final Map fileObservers = new HashMap<>();
}
