// Stand-in for an AppLovin SDK internal (com.applovin.impl.communicator.MessagingServiceImpl): the SDK is not served; only the members the tree calls.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
