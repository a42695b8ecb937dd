// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.AdSessionContext): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

import android.webkit.WebView;

public class AdSessionContext {
    public static AdSessionContext createHtmlAdSessionContext(Partner p0, WebView p1, String p2, String p3) {
        return null;
    }
}
