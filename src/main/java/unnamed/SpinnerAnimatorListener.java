/*
 * Advances a spinner's state each time its animator repeats. It applies SpinnerDrawable.update at
 * fraction 1.0, saves start, end and rotation as the new baseline, and moves to the next color. A
 * pending finish restarts the animator; otherwise the rotation count grows by one.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerState state;
    public final SpinnerDrawable spinner;

    public SpinnerAnimatorListener(SpinnerDrawable spinner, SpinnerState state) {
        this.spinner = spinner;
        this.state = state;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerDrawable value = this.spinner;
        SpinnerState state = this.state;
        SpinnerDrawable.update(value, 1.0f, state, true);
        state.savedStart = state.start;
        state.savedEnd = state.end;
        state.savedRotation = state.rotation;
        // Advance to the next color, wrapping around.
        int length = (state.colorIndex + 1) % state.colors.length;
        // For example, with three colors, index 2 wraps to 0.
        state.colorIndex = length;
        state.currentColor = state.colors[length];
        // When finishing is set, it is cleared, and the animator is restarted with a 1332 ms
        // duration instead of counting another rotation.
        if (value.finishing) {
            value.finishing = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            return;
        }
        value.rotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Every start, including the restart done in onAnimationRepeat, resets the rotation count
        // to 0.
        this.spinner.rotationCount = 0.0f;
    }
}
