// Stand-in for Amazon APS's ad view (com.amazon.device.ads.DTBAdView): the SDK is not served; only the members the tree calls.
package com.amazon.device.ads;

import android.content.Context;

public class DTBAdView {
    public Context adViewContext;
    public Object mraidHandler;
}
