// Stand-in for a BidMachine SDK class (io.bidmachine.AdContentType): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdContentType {
}
