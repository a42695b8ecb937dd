// Stand-in for a class of BidMachine's bundled protobuf (com.explorestack.protobuf.k): the SDK is not served; the
// tree only looks it up by reflection, and finds no getInstance here.
package com.explorestack.protobuf;

public class k {
}
