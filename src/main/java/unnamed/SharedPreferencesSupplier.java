/*
 * Defers opening a preferences file: get() passes the stored application, name and mode to
 * BaseApplication.getSuperSharedPreferences on every call, so the file is opened only when asked
 * for.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Opens a preferences file through the platform, past BaseApplication's own override.
 */
public final class SharedPreferencesSupplier {
    public final BaseApplication application;
    public final String name;
    public final int mode;
    public final int kind;

    public SharedPreferencesSupplier(BaseApplication application, String name, int mode, int kind) {
        this.application = application;
        this.name = name;
        this.mode = mode;
        this.kind = kind;
    }

    public SharedPreferences get() {
        return BaseApplication.getSuperSharedPreferences(application, name, mode);
    }
}
