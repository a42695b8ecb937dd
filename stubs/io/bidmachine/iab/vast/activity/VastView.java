// Stand-in for BidMachine's VAST view (io.bidmachine.iab.vast.activity.VastView): the SDK is not
// served; closing reports the error to nobody.
package io.bidmachine.iab.vast.activity;

import unnamed.ErrorInfo;

public class VastView {
    public Object u;
    public Object w;

    public void m(Object w, Object u, ErrorInfo errorInfo) {
    }
}
