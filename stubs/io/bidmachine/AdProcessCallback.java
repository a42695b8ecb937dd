// Stand-in for a BidMachine SDK class (io.bidmachine.AdProcessCallback): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdProcessCallback {
    public static Object processFinished() {
        return null;
    }

    public void processShown() {
    }

    public void processLoadSuccess() {
    }

    public void processLoadFail(Object error) {
    }

    public void processShowFail(Object error) {
    }

    public void processClickVerified(Object data) {
    }
}
