// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.RequestExtension): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf;

public class RequestExtension {
    public static class Builder {
    }
}
