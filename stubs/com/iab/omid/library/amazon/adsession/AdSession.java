// Stand-in for an Open Measurement SDK class (com.iab.omid.library.amazon.adsession.AdSession): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.amazon.adsession;

import android.view.View;

public class AdSession {
    public void registerAdView(View adView) {
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
    }

    public void finish() {
    }
}
