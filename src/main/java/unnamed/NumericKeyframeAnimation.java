/*
 * Keyframe animation whose value type depends on the type field: 0 and 1 produce integers, and any
 * other value yields ShapeData. getValue hands integer types to interpolateValue and handles
 * shapes itself without blending. In every branch a registered valueCallback gets the first chance
 * to supply the value. Integer branches fall back to their own interpolation when it returns null,
 * while the shape branch uses whatever the callback returns.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.PointF;

import java.util.List;

public final class NumericKeyframeAnimation extends BaseKeyframeAnimation {
    public final int type;

    public NumericKeyframeAnimation(List list, int i) {
        super(list);
        this.type = i;
    }

    @Override
    public final Object getValue(KeyframeValues keyframeValues, float f) {
        switch (type) {
            case 0:
                return interpolateValue(keyframeValues, f);
            case 1:
                return interpolateValue(keyframeValues, f);
            default:
                {
                    Object obj = keyframeValues.startValue;
                    KeyframeValueCallback mValueCallback = this.valueCallback;
                    ShapeData shapeData;
                    if (mValueCallback != null) {
                        float startFrame = keyframeValues.startFrame;
                        Float endFrame = keyframeValues.endFrame;
                        // A missing end frame reaches the callback as Float.MAX_VALUE and a
                        // missing end value as the start shape, so the callback never receives
                        // null for either.
                        float end = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                        ShapeData start = (ShapeData) obj;
                        Object endValue = keyframeValues.endValue;
                        shapeData = (ShapeData) mValueCallback.resolveValue(startFrame, end, start,
                                endValue == null ? start : (ShapeData) endValue, f, getLinearProgress(), this.progress);
                    } else {
                        // Without a callback, shapes hold the start value until progress is
                        // exactly 1.0, then switch to the end shape if there is one; for example,
                        // f = 0.99 still returns startValue.
                        if (f == 1.0F) {
                            Object endValue = keyframeValues.endValue;
                            if (endValue != null) {
                                return (ShapeData) endValue;
                            }
                        }
                        shapeData = (ShapeData) obj;
                    }
                    return shapeData;
                }
        }
    }

    /**
     * Returns an int for integer keyframes. Both branches require non-null start and end values,
     * and if Preconditions2.fail returns, the result is 0.
     */
    public int interpolateValue(KeyframeValues keyframeValues, float f) {
        int i = type;
        int result = 0;
        switch (i) {
            case 0:
                {
                    Object startValue = keyframeValues.startValue;
                    if (startValue != null && keyframeValues.endValue != null) {
                        KeyframeValueCallback mValueCallback = this.valueCallback;
                        if (mValueCallback != null) {
                            Integer number = (Integer) mValueCallback.resolveValue(keyframeValues.startFrame, keyframeValues.endFrame,
                                    (Integer) startValue, (Integer) keyframeValues.endValue, f, getInterpolatedProgress(), this.progress);
                            // A null from the callback is not taken as a value, and interpolation
                            // continues below.
                            if (number != null) {
                                return number;
                            }
                        }
                        // Type 0 clamps progress to [0, 1] and leaves the blend to
                        // MathUtils2.evaluate.
                        result = MathUtils2.evaluate(MiscUtils.clamp(f, 0.0f, 1.0f), (Integer) startValue, (Integer) keyframeValues.endValue);
                    } else {
                        Preconditions2.fail("Missing values for keyframe.");
                    }
                    return result;
                }
            default:
                {
                    Object startValue = keyframeValues.startValue;
                    if (startValue != null && keyframeValues.endValue != null) {
                        KeyframeValueCallback mValueCallback = this.valueCallback;
                        if (mValueCallback != null) {
                            Integer number = (Integer) mValueCallback.resolveValue(keyframeValues.startFrame, keyframeValues.endFrame,
                                    (Integer) startValue, (Integer) keyframeValues.endValue, f, getInterpolatedProgress(), this.progress);
                            if (number != null) {
                                return number;
                            }
                        }
                        // 784923401 marks a cached int value that has not been filled in yet
                        if (keyframeValues.startValueInt == 784923401) {
                            keyframeValues.startValueInt = (Integer) startValue;
                        }
                        // The start and end ints are cached on keyframeValues, so each keyframe is
                        // unboxed once and later calls reuse the stored values.
                        int start = keyframeValues.startValueInt;
                        if (keyframeValues.endValueInt == 784923401) {
                            keyframeValues.endValueInt = (Integer) keyframeValues.endValue;
                        }
                        int end = keyframeValues.endValueInt;
                        PointF pointF = MiscUtils.tempPoint;
                        // Linear blend without clamping, truncated toward zero by the int cast.
                        // With start 10, end 20 and f 0.25 it computes 12.5 and returns 12; f 1.5
                        // would give 25.
                        result = (int) ((end - start) * f + start);
                    } else {
                        Preconditions2.fail("Missing values for keyframe.");
                    }
                    return result;
                }
        }
    }
}
