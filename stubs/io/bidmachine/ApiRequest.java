// Stand-in for a BidMachine SDK class (io.bidmachine.ApiRequest): the SDK is not served; only the members the tree calls.
package io.bidmachine;

import java.net.URLConnection;

public class ApiRequest {
    public static Object a(Throwable p0, URLConnection p1) {
        return null;
    }
}
