/*
 * Supplies layout measurements from a CarouselLayoutManager, choosing values by the orientation
 * passed in at construction. Each override switches on that stored orientation: 0 takes the first
 * branch, and any other value takes the default branch. The helper keeps no state beyond its two
 * final fields, so each call reads the layout manager's current size and padding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelperBase {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int orientation) {
        // The base class receives the opposite orientation: 1 becomes 0, and every other value
        // becomes 1.
        super(orientation == 1 ? 0 : 1, 5);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getTotalSpace() {
        int orientation = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                return layoutManager.getHeight();
            default:
                // For a non-zero orientation, a height of 800 with bottom padding of 20 gives 780.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getStartPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        int orientation = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            default:
                return layoutManager.getWidth();
        }
    }

    @Override
    public final int getDecoratedMeasurement() {
        int orientation = this.orientation;
        int start;
        CarouselLayoutManager carouselLayoutManager;
        switch (orientation) {
            case 0:
                start = 0;
                break;
            default:
                carouselLayoutManager = this.layoutManager;
                start = 0;
                // Orientation 0 always yields 0. For any other orientation, the width is returned
                // only when e() is true, and 0 otherwise.
                if (carouselLayoutManager.e()) {
                    start = carouselLayoutManager.getWidth();
                    break;
                }
        }
        return start;
    }

    @Override
    public final int getOtherStartPadding() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                return layoutManager.getPaddingTop();
        }
    }
}
