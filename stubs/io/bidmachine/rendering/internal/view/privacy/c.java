// Stand-in for a BidMachine SDK internal (io.bidmachine.rendering.internal.view.privacy.c): the SDK is not served; only the members the tree calls.
package io.bidmachine.rendering.internal.view.privacy;

public class c {
    public static int i;
}
