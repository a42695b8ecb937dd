/*
 * Gets the FirebaseRemoteConfig singleton once and reads boolean values from it; each getter calls
 * initialize first, so callers need no setup order.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads the app's Firebase Remote Config values.
 */
public final class BGNRemoteConfig {
    private static FirebaseRemoteConfig remoteConfig;

    /**
     * Synchronized so concurrent first calls store the reference once; later calls find it set and
     * return.
     */
    public static synchronized void initialize() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }
    }

    public static boolean getBoolean(String key) {
        initialize();
        return remoteConfig.getBoolean(key);
    }
}
