// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.InitRequest): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf;

public class InitRequest {
    public static class Builder {
        public Builder setIfa(String ifa) {
            return this;
        }
    }
}
