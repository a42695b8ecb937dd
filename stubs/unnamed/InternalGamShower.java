// Stand-in for a BidMachine SDK internal the tree names InternalGamShower (an internal GAM ad object, shown):
// the SDK is not served; only the members the tree uses. It shows nothing.
package unnamed;

import android.app.Activity;

public class InternalGamShower {
    public int state;

    public void show(Activity activity, GamShowCallback callback) {
    }
}
