// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.AdSession): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import android.view.View;
import android.webkit.WebView;

public class AdSession {
    public void registerAdView(WebView p0) {
    }

    public void addFriendlyObstruction(View p0, FriendlyObstructionPurpose p1, Object p2) {
    }

    public void finish() {
    }

    public void error(ErrorType p0, String p1) {
    }
}
