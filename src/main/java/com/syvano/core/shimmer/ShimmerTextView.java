/*
 * Text view that can draw its text with a moving highlight by putting a shader from a ShimmerState
 * onto its own text paint. The constructor builds that state with the paint, a fresh matrix, the
 * current text colour as primary and the styled reflection colour. The first onSizeChanged marks
 * the state set up and runs the animation-start task. The colour setters refresh the state only
 * after that point. setGradientX moves the highlight and redraws, and onDraw turns gradientX into
 * a horizontal shader offset while shimmering is on.
 */
package com.syvano.core.shimmer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.CallbackAdapter;
import unnamed.Consumer;
import unnamed.ShimmerAttrs;
import unnamed.ShimmerState;
import unnamed.TaskRunnable;

public class ShimmerTextView extends AppCompatTextView {

    public final ShimmerState shimmer;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextPaint paint = getPaint();
        ShimmerState state = new ShimmerState();
        state.view = this;
        state.paint = paint;
        state.reflectionColor = Color.WHITE;

        if (attrs != null) {
            TypedArray values = getContext().obtainStyledAttributes(attrs, ShimmerAttrs.ATTR_IDS, 0, 0);
            if (values != null) {
                try {
                    // Index 0 of ShimmerAttrs.ATTR_IDS holds the reflection colour; white is used
                    // when it is absent or reading it fails.
                    state.reflectionColor = values.getColor(0, Color.WHITE);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } finally {
                    values.recycle();
                }
            }
        }

        state.matrix = new Matrix();
        shimmer = state;

        shimmer.primaryColor = getCurrentTextColor();

        if (shimmer.isSetUp) {
            shimmer.refresh();
        }
    }

    public float getGradientX() {
        return shimmer.gradientX;
    }

    public int getPrimaryColor() {
        return shimmer.primaryColor;
    }

    public int getReflectionColor() {
        return shimmer.reflectionColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (shimmer != null) {
            boolean shimmering = shimmer.shimmering;
            Paint paint = shimmer.paint;

            if (shimmering) {
                // The shader is installed only when the paint has none and stays on the paint
                // between frames; only turning shimmering off removes it.
                if (paint.getShader() == null) {
                    paint.setShader(shimmer.shader);
                }
                // The offset is twice gradientX, so a gradientX of 40 shifts the gradient 80 px to
                // the right.
                shimmer.matrix.setTranslate(2 * shimmer.gradientX, 0);
                shimmer.shader.setLocalMatrix(shimmer.matrix);
            } else {
                paint.setShader(null);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (shimmer != null) {
            shimmer.refresh();

            // Only the first size change, while isSetUp is still false, starts the animation.
            // Later size changes just refresh.
            if (!shimmer.isSetUp) {
                shimmer.isSetUp = true;

                // The callback must be a CallbackAdapter whose target is a TaskRunnable, or these
                // casts throw.
                if (shimmer.animationSetupCallback != null) {
                    // The callback wraps the task that starts the shimmer animation.
                    ((TaskRunnable) ((CallbackAdapter) shimmer.animationSetupCallback).target).run();
                }
            }
        }
    }

    public void setAnimationSetupCallback(Consumer animationSetupCallback) {
        shimmer.animationSetupCallback = animationSetupCallback;
    }

    public void setGradientX(float gradientX) {
        shimmer.gradientX = gradientX;
        // The redraw is what makes the new position visible, since onDraw reads gradientX.
        shimmer.view.invalidate();
    }

    public void setPrimaryColor(int color) {
        shimmer.primaryColor = color;

        // Before the first size change the refresh is left to onSizeChanged, which refreshes with
        // the final colours.
        if (shimmer.isSetUp) {
            shimmer.refresh();
        }
    }

    public void setReflectionColor(int color) {
        shimmer.reflectionColor = color;

        if (shimmer.isSetUp) {
            shimmer.refresh();
        }
    }

    public void setShimmering(boolean isShimmering) {
        // No redraw is requested here, so the change shows on the next draw, such as after the
        // next setGradientX.
        shimmer.shimmering = isShimmering;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);

        // The superclass constructor can call this override before the final shimmer field is
        // assigned, so it may still be null here.
        if (shimmer != null) {
            shimmer.primaryColor = getCurrentTextColor();

            if (shimmer.isSetUp) {
                shimmer.refresh();
            }
        }
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);

        if (shimmer != null) {
            shimmer.primaryColor = getCurrentTextColor();

            if (shimmer.isSetUp) {
                shimmer.refresh();
            }
        }
    }
}
