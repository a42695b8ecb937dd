package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * The shimmer of a ShimmerTextView: a gradient from the primary color through the reflection color
 * and back, as wide as the view, moved across the text by gradientX.
 */
public final class ShimmerState {
    public View view;
    public Paint paint;
    public float gradientX;
    public Shader shader;
    public Matrix matrix;
    public int primaryColor;
    public int reflectionColor;
    public boolean shimmering;
    /** Set on the first size change, when the gradient is first built and the animation may start. */
    public boolean isSetUp;
    public Consumer animationSetupCallback;

    /** Rebuilds the gradient for the current width and colors; it starts one view width left of the text. */
    public void refresh() {
        float start = -view.getWidth();
        shader = new LinearGradient(start, 0, 0, 0,
                new int[]{primaryColor, reflectionColor, primaryColor},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }
}
