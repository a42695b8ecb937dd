// Stand-in for BidMachine's network adapter (io.bidmachine.NetworkAdapter): the SDK is not served; only
// its initialization state and pending callbacks, which the tree reads.
package io.bidmachine;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkAdapter {
    public final AtomicBoolean isInitialized = new AtomicBoolean();

    public final AtomicBoolean isInitializing = new AtomicBoolean();

    public final Set<InternalNetworkInitializationCallback> initializeCallbackSet = new HashSet<>();
}
