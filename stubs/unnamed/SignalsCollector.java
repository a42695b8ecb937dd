// Stand-in for a BidMachine SDK internal (its device-signals collector): the SDK is not served; only the members the tree uses.
package unnamed;

import android.content.Context;

public class SignalsCollector {
    public Context context;
}
