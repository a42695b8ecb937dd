/*
 * Callbacks fired when an animation starts, advances and ends.
 */
package unnamed;

import android.view.View;

public interface AnimationListener {
  void onAnimationEnd(View view);

  void onAnimationProgress(float f);

  void onAnimationStart(View view);
}
