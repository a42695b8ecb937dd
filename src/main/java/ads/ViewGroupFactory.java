package ads;

import android.view.ViewGroup;

/**
 * Builds the view group that shows a loaded native ad in its layout.
 */
public interface ViewGroupFactory {
    ViewGroup createViewGroup(AdLoader loader, NativeAdLayout layout, String placement, Object ad);
}
