package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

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
                call(target, "addTouchExplorationStateChangeListenerIfNeeded");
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
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) field(this_, "mTreeObserver");
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws on use, so a live one is fetched from the
                    // view before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        setField(this_, "mTreeObserver", view.getViewTreeObserver());
                    }
                    ((ViewTreeObserver) field(this_, "mTreeObserver")).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) field(this_, "mGlobalLayoutListener"));
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2: {
                call(target, "removeTouchExplorationStateChangeListenerIfNeeded");
                break;
            }
            // Covers every kind other than 0 to 4 and expects appcompat's StandardMenuPopup. Java
            // matches cases by value, not by their position in the switch.
            default: {
                Object this_ = target;
                ViewTreeObserver viewTreeObserver2 = (ViewTreeObserver) field(this_, "mTreeObserver");
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        setField(this_, "mTreeObserver", view.getViewTreeObserver());
                    }
                    ((ViewTreeObserver) field(this_, "mTreeObserver")).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) field(this_, "mGlobalLayoutListener"));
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

    // The library classes above are package-private or keep these members private, so their own
    // fields and methods are reached by name.
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(Object target, String name) {
        try {
            Method method = target.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
