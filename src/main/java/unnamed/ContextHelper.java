package unnamed;

import android.content.Context;

/**
 * Keeps the application context, taken from the first base context an SDK activity attaches.
 */
public final class ContextHelper {
    public static volatile Context applicationContext;

    private ContextHelper() {
    }

    public static void attach(Context base) {
        if (applicationContext == null && base != null) {
            Context app = base.getApplicationContext();
            applicationContext = app != null ? app : base;
        }
    }
}
