package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syvano.core.shimmer.ShimmerTextView;

/**
 * Ends a shimmer sweep started by TaskRunnable kind 16: when its animator ends, the view stops
 * shimmering and redraws, and the holder forgets the animator.
 */
public final class ShimmerAnimatorListener extends AnimatorListenerAdapter {
    private final TaskRunnable task;

    public ShimmerAnimatorListener(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = (View) task.first;
        ((ShimmerTextView) view).setShimmering(false);
        view.postInvalidateOnAnimation();
        ((ShimmerAnimator) task.second).animator = null;
    }
}
