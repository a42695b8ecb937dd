// Stand-in for Firebase Dynamic Links (PendingDynamicLinkData) under the name the tree gives it: the SDK is not served; the link data has no extensions.
package unnamed;

import android.os.Bundle;

public final class PendingLinkData {
    public final DynamicLinkParcel data;

    public PendingLinkData(DynamicLinkParcel data) {
        this.data = data;
    }

    public Bundle getExtensions() {
        return new Bundle();
    }
}
