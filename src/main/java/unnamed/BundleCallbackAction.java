package unnamed;

import android.os.Bundle;

/**
 * The creation of an SDK dialog fragment (kind 1), with its saved state, told to one of its
 * callbacks.
 */
public final class BundleCallbackAction implements Consumer<LifecycleCallback> {
    public final int kind;
    public final LifecycleAware fragment;
    public final Bundle state;

    public BundleCallbackAction(int kind, LifecycleAware fragment, Bundle state) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void accept(LifecycleCallback callback) {
        callback.onCreate(fragment, state);
    }
}
