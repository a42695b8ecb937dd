package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;


/**
 * The kind value picks both the target type and the behavior. Attach and detach treat the same
 * kind differently.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 1: {
                break;
            }
            case 2: {
                // Material's EndCompoundLayout registers its touch-exploration listener only with a
                // handler and a manager, and only if the layout is still attached when this runs.
                // AccessibilityManagerCompat passes a fresh wrapper on both add and remove; wrappers
                // around the same handler compare equal. The layout's method is private, so it is
                // reached by reflection.
                LibraryInternals.call(target, "addTouchExplorationStateChangeListenerIfNeeded");
                break;
            }
            case 3: {
                ((View) target).removeOnAttachStateChangeListener(this);
                View targetView = ((View) target);
                ViewCompat.requestApplyInsets(targetView);
                break;
            }
            case 0: {
                ((Runnable) target).run();
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                // Appcompat's CascadingMenuPopup keeps these fields package-private, so they are
                // reached by reflection.
                Object this_ = target;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) LibraryInternals.get(this_, "mTreeObserver");
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws on use, so a live one is fetched from the
                    // view before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        LibraryInternals.set(this_, "mTreeObserver", view.getViewTreeObserver());
                    }
                    ((ViewTreeObserver) LibraryInternals.get(this_, "mTreeObserver")).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) LibraryInternals.get(this_, "mGlobalLayoutListener"));
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2: {
                LibraryInternals.call(target, "removeTouchExplorationStateChangeListenerIfNeeded");
                break;
            }
            // Covers every kind other than 0 to 4 and expects appcompat's StandardMenuPopup. Java
            // matches cases by value, not by their position in the switch.
            default: {
                Object this_ = target;
                ViewTreeObserver viewTreeObserver2 = (ViewTreeObserver) LibraryInternals.get(this_, "mTreeObserver");
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        LibraryInternals.set(this_, "mTreeObserver", view.getViewTreeObserver());
                    }
                    ((ViewTreeObserver) LibraryInternals.get(this_, "mTreeObserver")).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) LibraryInternals.get(this_, "mGlobalLayoutListener"));
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            // With no break, control falls into case 3, which only breaks.
            case 4: {
                view.removeOnAttachStateChangeListener(this);
                Dispatcher2 dispatcher2 = ((Dispatcher2) target);
                Dispatcher2.handleDetach(dispatcher2);
            }
            case 3: {
                break;
            }
        }
    }
}
