/*
 * Pager touches drive the activity's shared handler and autoScrollScheduled flag. A cancelled
 * gesture resumes the slides just as lifting the finger does, because both call scheduleAutoSlide.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.syvano.manifest.BGNSubscriptionActivity;

/**
 * The pager's touch listener in BGNSubscriptionActivity: a touch holds the automatic slide change,
 * and lifting the finger schedules it again.
 */
public final class SlideTouchListener implements View.OnTouchListener {
    public final BGNSubscriptionActivity activity;
    public final int kind;

    public SlideTouchListener(BGNSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The null token clears every callback and message on this handler, not only the slide
            // step.
            activity.handler.removeCallbacksAndMessages(null);
            activity.autoScrollScheduled = false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.scheduleAutoSlide();
        }
        // Returning false leaves the event unconsumed, so the pager still scrolls with the finger.
        return false;
    }
}
