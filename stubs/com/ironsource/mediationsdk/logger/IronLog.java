// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.logger.IronLog): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String p0) {
    }
}
