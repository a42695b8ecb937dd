// Stand-in for a BidMachine SDK internal the tree names InternalGamLoader (an internal GAM ad object, loaded):
// the SDK is not served; only the members the tree uses. It loads nothing: no fill.
package unnamed;

import android.content.Context;

public class InternalGamLoader {
    public int state;

    public void load(Context context, InternalGamListener listener) {
    }
}
