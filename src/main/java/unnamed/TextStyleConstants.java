/*
 * Holds shared constant values: boxed Float sizes and scales, reusable PointF and ScaleXY objects,
 * an empty ColorFilter and Integer array, the default Typeface, a 1x1 ALPHA_8 bitmap and a text
 * key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;
import com.airbnb.lottie.value.ScaleXY;

/**
 * Interface fields are public static final, so the PointF and ScaleXY instances are shared by
 * every user, and changing one changes it everywhere.
 */
public interface TextStyleConstants {
    PointF originPoint = new PointF();
    PointF scratchPoint = new PointF();
    Float textSize15 = 15.0f;
    Float textSize16 = 16.0f;
    Float textSize17 = 17.0f;
    PointF anchorPoint = new PointF();
    PointF offsetPoint = new PointF();
    Float zeroValue = 0.0f;
    PointF centerPoint = new PointF();
    ScaleXY frameLock = new ScaleXY();
    Float unitScale = 1.0f;
    /**
     * minScale and baseScale hold the same boxed instance as zeroValue, so even an == comparison
     * between them is true.
     */
    Float minScale = zeroValue; //also zeroValue
    Float baseScale = minScale; //also zeroValue
    Float two = 2.0f;
    Float three = 3.0f;
    Float four = 4.0f;
    Float five = 5.0f;
    Float six = 6.0f;
    Float seven = 7.0f;
    Float eight = 8.0f;
    Float nine = 9.0f;
    Float ten = 10.0f;
    Float eleven = 11.0f;
    Float twelve = 12.0f;
    Float twelvePoint1 = 12.1f;
    Float thirteen = 13.0f;
    Float fourteen = 14.0f;
    /**
     * These three share their boxed instances with textSize15, textSize16 and textSize17.
     */
    Float textSizeRealBase = textSize15; //also 15
    Float textSizeRealMid = textSize16; //also 16
    Float textSizeRealTop = textSize17; //also 17
    Float eighteen = 18.0f;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIconArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * Boxed fields aren't compile-time constants, so the first read of any of them initializes the
     * interface, and this bitmap is created then.
     */
    Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set once, during interface initialization, through the static helper below.
     */
    String dynamicTextKey = createDynamicTextKey();

    static String createDynamicTextKey() {
        return "dynamic_text";
    }
}
