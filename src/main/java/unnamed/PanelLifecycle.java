package unnamed;

/**
 * A lifecycle callback the debug panel adds once its views are set up. Its caller sets only
 * enabled; every event keeps LifecycleCallback's default.
 */
public final class PanelLifecycle implements LifecycleCallback {
    public boolean enabled;
}
