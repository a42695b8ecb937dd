// Stand-in for BidMachine's ad request (io.bidmachine.AdRequest): the SDK is not served; its static
// start-up hook does nothing here.
package io.bidmachine;

import android.content.Context;

public class AdRequest {
    public static void d(Context context) {
    }

    public static Object a(String p0, Double p1) {
        return null;
    }

    public Object adRequestParameters;

    public void cancel() {
    }

    public static Object l(NetworkConfig p0, String p1) {
        return null;
    }

    public void processApiRequestSuccess(AdResponse p0) {
    }

    public static void e() {
    }

    public static void j() {
    }

    public void setAuctionUrl(String url) {
    }
}
