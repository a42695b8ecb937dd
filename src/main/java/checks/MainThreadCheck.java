package checks;

import android.os.Looper;

/**
 * Fails a call made off the main thread.
 */
public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This must be called on the main thread.");
        }
    }
}
