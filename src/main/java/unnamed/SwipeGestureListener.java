/*
 * Gesture callbacks whose behaviour depends on an int mode fixed at construction. In mode 1, a
 * fling is classified by its dominant axis and logged as a swipe direction through AtomLogger;
 * other modes defer to the default fling handling. Scrolls are consumed for modes 0, 2, 3, 4 and
 * 5, and any other mode passes them to the superclass.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belrivia.atom.sdk.AtomLogger;

public final class SwipeGestureListener
  extends GestureDetector.SimpleOnGestureListener {

  public final int mode;

  public SwipeGestureListener(int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public boolean onFling(
    MotionEvent e1,
    MotionEvent e2,
    float velocityX,
    float velocityY
  ) {
    switch (mode) {
      case 1:
        // Without a start event no delta can be measured, so the fling is not consumed.
        if (e1 == null) {
          return false;
        }

        float deltaX = e2.getX() - e1.getX();
        float deltaY = e2.getY() - e1.getY();

        // The larger delta picks the axis, and a tie counts as vertical. Distance and velocity on
        // that axis must both exceed 100, so deltaX 150 with velocityX 80 is rejected.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
          if (
            Math.abs(deltaX) > 100 && Math.abs(velocityX) > 100
          ) {
            if (deltaX > 0) {
              AtomLogger.infoLog("GestureDetectionManager", "Swiped Right");
            } else {
              AtomLogger.infoLog("GestureDetectionManager", "Swiped Left");
            }
            return true;
          }
        } else {
          if (
            Math.abs(deltaY) > 100 && Math.abs(velocityY) > 100
          ) {
            // Screen y grows downward, so a positive deltaY is logged as a downward swipe.
            if (deltaY > 0) {
              AtomLogger.infoLog("GestureDetectionManager", "Swiped Down");
            } else {
              AtomLogger.infoLog("GestureDetectionManager", "Swiped Up");
            }
            return true;
          }
        }
        return false; // Gesture did not qualify
      case 0:
      default:
        return super.onFling(e1, e2, velocityX, velocityY);
    }
  }

  @Override
  public boolean onScroll(
    MotionEvent e1,
    MotionEvent e2,
    float distanceX,
    float distanceY
  ) {
    switch (mode) {
      case 0:
      case 2:
      case 3:
        return true;
      case 4:
      case 5:
        return true;
      default:
    }
    return super.onScroll(e1, e2, distanceX, distanceY);
  }
}
