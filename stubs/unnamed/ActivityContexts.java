// Stand-in for BidMachine's context picker under the name the tree gives it: the SDK is not served;
// it gives the context it was handed.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ActivityContexts {
    public static Context resolve(Context context, View view) {
        return context;
    }
}
