// Stand-in for BidMachine's MRAID request handler under the name the tree gives it: the SDK is not served;
// requests are not acted on.
package unnamed;

import android.content.Context;

public final class MraidRequestHandler {
    public static void handle(Context context, MraidRequest request) {
    }
}
