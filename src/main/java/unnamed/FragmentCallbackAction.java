package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * A step of an SDK dialog fragment told to one of its callbacks (attach, stop, view created,
 * detach, state saved or restored, activity created, permission and activity results).
 */
public final class FragmentCallbackAction implements Consumer<LifecycleCallback> {
    public final LifecycleAware fragment;
    public final int kind;

    public FragmentCallbackAction(LifecycleAware fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public FragmentCallbackAction(LifecycleAware fragment, Bundle state, int kind) {
        this(fragment, kind);
    }

    public FragmentCallbackAction(LifecycleAware fragment, int requestCode, String[] permissions, int[] grantResults) {
        this(fragment, 0);
    }

    public FragmentCallbackAction(LifecycleAware fragment, int requestCode, int resultCode, Intent data) {
        this(fragment, 0);
    }

    @Override
    public void accept(LifecycleCallback callback) {
        callback.onFragment(fragment);
    }
}
