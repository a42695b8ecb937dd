// Stand-in for an unidentified ad SDK internal the tree names WebViewController (an ad's web view): only the
// member the tree reads; it holds no web view.
package unnamed;

import android.webkit.WebView;

public class WebViewController {
    public WebView webView;
}
