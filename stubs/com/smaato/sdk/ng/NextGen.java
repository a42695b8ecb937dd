// Stand-in for Smaato's SDK entry (com.smaato.sdk.ng.NextGen): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng;

import android.app.Application;

public class NextGen {
    public static void f(Application p0, InitialisationListener p1, Boolean p2) {
    }

    public interface InitialisationListener {
    }
}
