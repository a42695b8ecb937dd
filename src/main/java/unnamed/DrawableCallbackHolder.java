/*
 * Acts as a Drawable.Callback in one of two fixed modes chosen by the constructor. With a host
 * drawable (mode 0), invalidate, schedule and unschedule calls are relayed to the host's own self
 * methods. With the no-argument constructor (mode 1), schedule and unschedule go to an optional
 * callback stored in target, and invalidation is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackHolder implements Drawable.Callback {
    // 0 forwards to the parent drawable, 1 forwards to an optional callback
    public final int mode;
    /**
     * Host drawable in mode 0. In mode 1 it is a Drawable.Callback that may be null, in which case
     * schedule and unschedule calls are dropped.
     */
    public Object target;

    public DrawableCallbackHolder() {
        this.mode = 1;
    }

    public DrawableCallbackHolder(Drawable host) {
        this.mode = 0;
        this.target = host;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                ((Drawable) this.target).invalidateSelf();
                return;
            default:
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                ((Drawable) this.target).scheduleSelf(runnable, when);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Drawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
        }
    }

    private final void releaseDrawable(Drawable drawable) {
    }
}
