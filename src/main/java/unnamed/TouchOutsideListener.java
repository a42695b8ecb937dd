/*
 * A touch listener for a dialog's window view. Touches inside the content area pass through, and
 * touches outside it go to the dialog. The content rectangle is rebuilt on each event from the
 * frame offset given at construction plus the content view's position. An outside touch is copied,
 * its action adjusted, and passed to Dialog.onTouchEvent, whose result becomes the listener's
 * result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialogRef;
    public final int toScreenLeft;
    public final int topSideListener;

    public final int mTouchSlop;

    public TouchOutsideListener(Dialog dialog, Rect frame) {
        dialogRef = dialog;
        // Offset of the dialog content inside the window.
        toScreenLeft = frame.left;
        topSideListener = frame.top;

        // Window touch slop scaled for the display. Used to place the synthetic down event beyond
        // it.
        mTouchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final View content = view.findViewById(android.R.id.content);
        // Example: a frame left of 20 and a content left of 8 give a left edge of 28, so a touch
        // at x 10 falls outside.
        final int left = toScreenLeft + content.getLeft();
        final int top = topSideListener + content.getTop();
        // Touches inside the content are handled normally.
        if (new RectF(left, top, left + content.getWidth(), top + content.getHeight()).contains(event.getX(), event.getY())) {
            return false;
        } else {
            // Forward touches outside the content to the dialog.
            MotionEvent localCopy = MotionEvent.obtain(event);
            // A lifted finger outside the content becomes ACTION_OUTSIDE on the copy; the original
            // event is left unchanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                localCopy.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Older versions need a down event placed beyond the touch slop.
                localCopy.setAction(MotionEvent.ACTION_DOWN);
                // Below API 28 this replaces any ACTION_OUTSIDE set above. Example: with a slop of
                // 16 the copy lands at (-17, -17), one pixel past the slop on both axes.
                int slop = -this.mTouchSlop;
                localCopy.setLocation(slop - 1, slop - 1);
            }

            // Runs for every outside touch, before the dialog receives the copy.
            view.performClick();

            return dialogRef.onTouchEvent(localCopy);
        }
    }
}
