package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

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
                AccessibleLayout layout = ((AccessibleLayout) target);
                AccessibilityManager manager = layout.accessibilityManager;
                if (layout.touchExplorationHandler != null && manager != null) {
                    // The listener is registered only if the layout is still attached when this
                    // runs.
                    if (layout.isAttachedToWindow()) {
                       // A fresh wrapper is passed on both add and remove. Removal finds the
                       // earlier one only if wrappers around the same handler compare equal.
                       manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(layout.touchExplorationHandler));
                    }
                }
                break;
            }
            case 3: {
                ((View) target).removeOnAttachStateChangeListener(this);
                View targetView = ((View) target);
                ViewCompatHelper.handleAttached(targetView);
                break;
            }
            case 0: {
                ((DispatchRunnable) target).run();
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
                CascadingPopup this_ = ((CascadingPopup) target);
                ViewTreeObserver viewTreeObserver = this_.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws on use, so a live one is fetched from the
                    // view before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        this_.treeObserver = view.getViewTreeObserver();
                    }
                    this_.treeObserver.removeGlobalOnLayoutListener(this_.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2: {
                AccessibleLayout this_ = ((AccessibleLayout) target);
                if (this_.touchExplorationHandler != null) {
                    AccessibilityManager manager = this_.accessibilityManager;
                    if (manager != null) {
                            manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(this_.touchExplorationHandler));
                    }
                }
                break;
            }
            // Covers every kind other than 0 to 4 and expects a StandardPopup. Java matches cases
            // by value, not by their position in the switch.
            default: {
                StandardPopup this_ = ((StandardPopup) target);
                ViewTreeObserver viewTreeObserver2 = this_.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        this_.treeObserver = view.getViewTreeObserver();
                    }
                    this_.treeObserver.removeGlobalOnLayoutListener(this_.globalLayoutListener);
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
