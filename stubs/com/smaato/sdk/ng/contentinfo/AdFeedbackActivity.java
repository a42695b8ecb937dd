// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.contentinfo.AdFeedbackActivity): the SDK is not served; only the members the
// tree calls.
package com.smaato.sdk.ng.contentinfo;

public class AdFeedbackActivity {
    public static void a(AdFeedbackActivity activity) {
    }
}
