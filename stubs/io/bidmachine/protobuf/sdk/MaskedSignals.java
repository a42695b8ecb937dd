// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.sdk.MaskedSignals): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf.sdk;

public class MaskedSignals {
    public static class Builder {
        public Builder setIfa(String ifa) {
            return this;
        }

        public Builder setIfv(String ifv) {
            return this;
        }
    }
}
