// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.rendering.Rendering): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf.rendering;

public class Rendering {
}
