package unnamed;

/**
 * Holds the running shimmer sweep of a ShimmerTextView (TaskRunnable kind 16 starts it).
 */
public final class ShimmerAnimator {
    public Object animator;
}
