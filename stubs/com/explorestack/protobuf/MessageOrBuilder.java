// Stand-in for an Appodeal/explorestack internal (com.explorestack.protobuf.MessageOrBuilder): the SDK is not served; only the members the tree calls.
package com.explorestack.protobuf;

public class MessageOrBuilder {
}
