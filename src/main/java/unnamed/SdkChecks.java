package unnamed;

import android.os.Build;

/** Platform features the view helpers check for. */
public final class SdkChecks {
    /** Activity.isDestroyed exists from API 17. */
    public static final boolean isDestroyedSupported = Build.VERSION.SDK_INT >= 17;
}
