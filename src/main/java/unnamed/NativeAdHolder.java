package unnamed;

import android.view.View;

/**
 * A loaded ad view and the container it is shown in.
 */
public final class NativeAdHolder {
    public final View container;

    public NativeAdHolder(View container) {
        this.container = container;
    }
}
