// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.contentinfo.AdFeedbackView): the SDK is not served; only the members the tree
// calls.
package com.smaato.sdk.ng.contentinfo;

public class AdFeedbackView {
    public static void a(AdFeedbackView view) {
    }
}
