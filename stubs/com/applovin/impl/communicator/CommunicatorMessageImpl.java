// Stand-in for an AppLovin SDK internal (com.applovin.impl.communicator.CommunicatorMessageImpl): the SDK is not served; only the members the tree calls.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
