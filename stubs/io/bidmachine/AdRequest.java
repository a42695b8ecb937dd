// Stand-in for BidMachine's ad request (io.bidmachine.AdRequest): the SDK is not served; its static
// start-up hook does nothing here.
package io.bidmachine;

import android.content.Context;

public class AdRequest {
    public static void d(Context context) {
    }
}
