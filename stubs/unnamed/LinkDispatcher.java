// Stand-in for BidMachine's click-through dispatcher, under the name the tree gives it; it opens nothing.
package unnamed;

import android.content.Intent;

public final class LinkDispatcher {
    public static void dispatch(Intent intent, LinkCallback callback) {
    }
}
