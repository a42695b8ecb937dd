// Stand-in for a BidMachine SDK internal (the fading close control of its MRAID views): the SDK is not served; only the members the tree uses.
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public class FadeAnimator {
    public boolean hidePending;
    public View view;
    public ViewGroup container;
    public Animator.AnimatorListener fadeOutListener;

    public void onCountdownComplete() {
    }
}
