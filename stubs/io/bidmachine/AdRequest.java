// Stand-in for BidMachine's ad request (io.bidmachine.AdRequest): the SDK is not served; its static
// hooks do nothing here.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.sdk.MaskedSignals;

public class AdRequest {
    public static void d(Context context) {
    }

    public static Object a(String p0, Double p1) {
        return null;
    }

    public AdRequestParameters adRequestParameters;

    public void processApiRequestFail(Object errorCode, boolean p1) {
    }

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

    public void processApiRequestLoadedFail(Object p0, Object p1) {
    }

    public static void b(o p0, RequestExtension.Builder p1) {
    }

    public static void n(o p0, MaskedSignals.Builder p1, Object p2) {
    }
}
