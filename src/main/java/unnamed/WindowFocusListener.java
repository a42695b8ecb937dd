package unnamed;

import android.view.ViewTreeObserver;

/**
 * Hands the window focus changes of a fragment's view to the fragment.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final LifecycleAware fragment;
    public final int kind;

    public WindowFocusListener(LifecycleAware fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        fragment.onWindowFocusChanged(hasFocus);
    }
}
