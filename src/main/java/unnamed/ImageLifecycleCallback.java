package unnamed;

import android.view.View;

/**
 * Tied to the About screen's logo: when the host activity resumes, the logo's tap count starts
 * again, so the debug panel opens only for taps made in one visit. Equal for the same view, so it
 * is listed once.
 */
public final class ImageLifecycleCallback implements LifecycleCallback {
    public final View view;

    public ImageLifecycleCallback(View view) {
        this.view = view;
    }

    @Override
    public void onResumed(ContextLifecycle owner) {
        DebugRegistry.clickCount = 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageLifecycleCallback && ((ImageLifecycleCallback) other).view == view;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(view);
    }
}
