package unnamed;

import android.content.Context;

/**
 * Keeps the context the application was attached with, for code that runs before onCreate.
 */
public final class ContextInitializer {
    public static volatile Context context;

    private ContextInitializer() {
    }

    public static void init(Context base) {
        context = base;
    }
}
