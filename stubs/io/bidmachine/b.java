// Stand-in for a BidMachine SDK class (io.bidmachine.b): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class b {
    public String a;

    public Object b;

    public AdRequest c;
}
