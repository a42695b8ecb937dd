/*
 * Ties a view to one window-focus listener: when the view detaches, the listener is taken off the
 * view's tree observer and then this attach listener removes itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Removes a view's window focus listener once the view leaves its window.
 */
public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewTreeObserver.OnWindowFocusChangeListener listener;
    public final int kind;

    public AttachStateListener2(View view, ViewTreeObserver.OnWindowFocusChangeListener listener, int kind) {
        this.view = view;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Attaching does nothing, so the focus listener must already be registered by whoever added
     * this listener.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
        // Removing itself makes the cleanup happen once; a later reattach does not put the focus
        // listener back.
        view.removeOnAttachStateChangeListener(this);
    }
}
