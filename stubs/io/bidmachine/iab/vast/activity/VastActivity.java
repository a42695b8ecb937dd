// Stand-in for a BidMachine SDK class (io.bidmachine.iab.vast.activity.VastActivity): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.vast.activity;

public class VastActivity {
    public unnamed.UserActionReceiver f;
}
