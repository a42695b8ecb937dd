package unnamed;

/**
 * A fragment of the SDK's base classes: told of back presses and window focus, and holding
 * lifecycle callbacks.
 */
public interface LifecycleAware {
    /** True when the fragment consumed the back press. */
    boolean onBackPressed();

    void onWindowFocusChanged(boolean hasFocus);

    boolean hasWindowFocus();

    boolean isAlive();

    void removeLifecycleCallbacks(LifecycleCallback callback);
}
