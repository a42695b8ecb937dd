// Stand-in for a BidMachine SDK class (io.bidmachine.AdsFormat): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdsFormat {
}
