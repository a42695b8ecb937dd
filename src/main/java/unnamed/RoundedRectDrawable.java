/*
 * Drawable base that keeps its rectangle in a ShapeState and invalidates itself only when that
 * rectangle actually changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class RoundedRectDrawable extends BaseShapeDrawable {

    public ShapeState shapeState;
    public static final int NONE = 0;

    @Override
    public final Drawable mutate() {
        // Replaces the state with a new ShapeState object built from the current one, so later
        // changes go to this drawable's own state.
        shapeState = new ShapeState(shapeState);
        return this;
    }

    public void setBounds(float left, float top, float right, float bottom) {
        if (left != shapeState.rect.left || top != shapeState.rect.top
                || right != shapeState.rect.right || bottom != shapeState.rect.bottom) {
            shapeState.rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public RoundedRectDrawable(ShapeModel model) {
        super(model);
    }
}
