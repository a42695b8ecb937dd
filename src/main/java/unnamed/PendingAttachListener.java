package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The runnables waiting for one view to attach, and the listener registered for it. Running it
 * (on attach) marks the view attached and runs them in order.
 */
public final class PendingAttachListener implements Runnable {
    public final ArrayList<Runnable> runnables = new ArrayList<>();
    public View.OnAttachStateChangeListener attachListener;
    public boolean registered;
    public boolean attached;

    public void add(Runnable runnable) {
        runnables.add(runnable);
    }

    @Override
    public void run() {
        attached = true;
        for (Runnable runnable : new ArrayList<>(runnables)) {
            runnable.run();
        }
        runnables.clear();
    }
}
