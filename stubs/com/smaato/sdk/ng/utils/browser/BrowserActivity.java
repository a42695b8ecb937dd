// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.utils.browser.BrowserActivity): the SDK is not served; only the members the
// tree calls.
package com.smaato.sdk.ng.utils.browser;

public class BrowserActivity {
    public static void b(BrowserActivity activity) {
    }

    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }
}
