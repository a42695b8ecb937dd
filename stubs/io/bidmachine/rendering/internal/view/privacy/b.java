// Stand-in for a BidMachine SDK internal (io.bidmachine.rendering.internal.view.privacy.b): the SDK is not served; only the members the tree calls.
package io.bidmachine.rendering.internal.view.privacy;

import kotlin.jvm.functions.Function0;

public class b {
    public static int d;

    public Function0 c;
}
