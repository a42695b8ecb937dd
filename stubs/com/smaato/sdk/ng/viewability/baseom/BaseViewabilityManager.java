// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.viewability.baseom.BaseViewabilityManager): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.viewability.baseom;

import android.app.Application;

public class BaseViewabilityManager {
    public static void a(BaseViewabilityManager p0, Application p1, String p2) {
    }
}
