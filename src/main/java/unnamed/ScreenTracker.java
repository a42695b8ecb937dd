package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches a screen fragment and logs a screen view each time it comes to the front.
 */
public abstract class ScreenTracker implements LifecycleEventObserver {
    public final Fragment host;

    public ScreenTracker(Fragment host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    public abstract void logScreenView();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            logScreenView();
        }
    }
}
