// Stand-in for a BidMachine SDK class (io.bidmachine.BidMachine): the SDK is not served; only the members the tree calls.
package io.bidmachine;

import android.content.Context;
import java.util.List;

public class BidMachine {
    public static Object f(String p0, List p1) {
        return null;
    }

    public static void b(BidTokenCallback p0, Context p1, AdPlacementConfig p2) {
    }
}
