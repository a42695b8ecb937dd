package unnamed;

import android.os.Build;

/**
 * Switches read by the company SDK.
 */
public final class FeatureFlags {
    /** Layout behind the system bars (SYSTEM_UI_FLAG_LAYOUT_STABLE) needs API 16. */
    public static final boolean systemUiSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    /** OnWindowFocusChangeListener needs API 18. */
    public static final boolean trackWindowFocus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    /** The licence check runs on emulators too. */
    public static final boolean skipLicenseOnEmulator = false;

    private FeatureFlags() {
    }
}
