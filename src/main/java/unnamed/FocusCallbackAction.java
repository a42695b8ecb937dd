package unnamed;

/**
 * A window focus change of an SDK dialog fragment told to one of its callbacks.
 */
public final class FocusCallbackAction implements Consumer<LifecycleCallback> {
    public final LifecycleAware fragment;
    public final boolean hasFocus;
    public final int kind;

    public FocusCallbackAction(LifecycleAware fragment, boolean hasFocus, int kind) {
        this.fragment = fragment;
        this.hasFocus = hasFocus;
        this.kind = kind;
    }

    @Override
    public void accept(LifecycleCallback callback) {
        callback.onWindowFocusChanged(fragment, hasFocus);
    }
}
