// Stand-in for a BidMachine SDK class (io.bidmachine.o): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class o {
    public final Ids n = new Ids();

    public static class Ids {
        public String b;
    }
}
