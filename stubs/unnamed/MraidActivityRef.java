// Stand-in for BidMachine's holder of the current activity under the name the tree gives it: the SDK is
// not served; it holds none.
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class MraidActivityRef {
    public static WeakReference<Activity> current;
}
