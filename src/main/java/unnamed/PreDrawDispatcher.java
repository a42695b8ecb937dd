/*
 * Pre-draw listener whose kind, fixed at construction, decides what the target is and what runs
 * before each draw. Kind 0 calls onChildViewsChanged on a CoordinatorLayout. Kind 1 starts the
 * ViewTracker instances of a ViewPreDrawTracker once. Any other kind removes a VisibilityTracker's
 * pre-draw listener and launches that tracker's task. Every branch returns true, so the draw
 * always proceeds.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    /**
     * Cast according to kind; a target whose type does not match its kind fails with
     * ClassCastException on the next pre-draw.
     */
    public final Object target;

    public PreDrawDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // onChildViewsChanged is invoked by name through LibraryInternals with the
                // argument 0.
                LibraryInternals.call(coordinatorLayout, "onChildViewsChanged", 0);
                return true;
            case 1: {
                ViewPreDrawTracker tracker = (ViewPreDrawTracker) this.target;
                // The compare-and-set lets only the first pre-draw for this tracker do the work;
                // later passes just return true.
                if (((AtomicBoolean) tracker.triggered).compareAndSet(false, true)) {
                    WeakReference viewReference = (WeakReference) tracker.viewReference;
                    View view = viewReference != null ? (View) viewReference.get() : null;
                    if (view == null) {
                        // A cleared or absent weak reference means the view is gone, so no tracker
                        // is started.
                        tracker.onViewLost();
                    } else {
                        for (ViewTracker viewTracker : (CopyOnWriteArrayList<ViewTracker>) tracker.trackers) {
                            viewTracker.getClass();
                            // Each ViewTracker starts at most once, even when it is reached again
                            // through this or another tracker.
                            if (!viewTracker.started.compareAndSet(false, true)) {
                                continue;
                            }
                            // Under the tracker's lock, it posts a message holding the view,
                            // stores a weak reference, resets the counter and launches
                            // TrackerStartTask on the immediate main dispatcher, which can run it
                            // at once when already on the main thread. ensureActive throws if the
                            // scope is cancelled, which skips the launch and ends the loop.
                            synchronized (viewTracker.lock) {
                                viewTracker.messages.post(null, new ViewTrackingMessage(0, view));
                                viewTracker.viewReference = new WeakReference(view);
                                viewTracker.counter.set(0);
                                CoroutineScope coroutineScope =
                                        viewTracker.scope;
                                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                BuildersKt.launch(coroutineScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                                        (Function2) new TrackerStartTask(0L, viewTracker, null));
                            }
                        }
                    }
                }
                return true;
            }
            default: {
                VisibilityTracker tracker = (VisibilityTracker) this.target;
                CoroutineScope coroutineScope =
                        (CoroutineScope) tracker.getDownloads();
                WeakReference trackedViewRef = (WeakReference) tracker.getTrackedView();
                View view = trackedViewRef != null ? (View) trackedViewRef.get() : null;
                if (view != null) {
                    // The tracker's stored listener is removed from the view first; if the view is
                    // gone, nothing is removed.
                    ViewUtils3.removePreDrawListener(view, (PreDrawDispatcher) tracker.getPreDrawListener());
                }
                // Without appContext set every call launches. With it only the first does.
                if (!((AtomicBoolean) tracker.getAppContext()).get() || ((AtomicBoolean) tracker.getReady()).compareAndSet(false, true)) {
                    // ensureActive throws if the tracker's scope is cancelled; otherwise
                    // SuspendTaskLambda with kind 19 is launched on the immediate main dispatcher.
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(coroutineScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                            (Function2) new SuspendTaskLambda(19, tracker, null));
                }
                return true;
            }
        }
    }

}
