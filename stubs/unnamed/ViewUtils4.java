// TEMPORARY (owned by util): the three members CTAButton calls, the same as in src/main/java/unnamed/ViewUtils4.java,
// while that file is not in this branch's build. Delete it once the real file is in.
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public abstract class ViewUtils4 {
    public static int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static int resolveCtaFontResourceId(Context context) {
        int i = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.com_syvano_ads_ctaButtonFont, typedValue, true)) {
            i = typedValue.resourceId;
        } else {
            Log.d("AcmeViewUtils", "getResourceIdOfAttribute: Failed to resolve attribute ".concat(context.getResources().getResourceEntryName(R.attr.com_syvano_ads_ctaButtonFont)));
        }
        return i;
    }

    public static int resolveAttributeResourceId(Context context, int i) {
        if (i == 0) {
            return 0;
        }
        int i2 = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            i2 = typedValue.data;
        } else {
            Log.d("AcmeViewUtils", "getResourceIdOfAttribute: Failed to resolve attribute ".concat(context.getResources().getResourceEntryName(i)));
        }
        return i2;
    }
}
