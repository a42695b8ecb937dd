/*
 * Builds the empty layout that a native ad is then placed in.
 */
package ads;

import android.content.Context;

public interface NativeAdViewFactory {
    NativeAdLayout create(Context context);
}
