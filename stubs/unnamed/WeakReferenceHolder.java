// Stand-in for BidMachine's weak reference to the current activity, under the name the tree gives it.
package unnamed;

import java.lang.ref.WeakReference;

public class WeakReferenceHolder {
    public static WeakReference reference;
}
