// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.vpaid.vast.ViewControllerVast): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.vpaid.vast;

import com.smaato.sdk.ng.InterstitialActionBehaviour;

public class ViewControllerVast {
    public static void h(ViewControllerVast p0, InterstitialActionBehaviour p1) {
    }

    public static void i(ViewControllerVast p0) {
    }

    public static void b(ViewControllerVast p0) {
    }
}
