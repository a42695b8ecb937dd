// Stand-in for the Play services ads page-text callback (receives a WebView's text), under the name the tree gives it.
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbfw;

public final class PageTextCallback implements ValueCallback<String> {
    public PageTextCallback(Object task, zzbfw zzbfw, WebView webView, boolean flag) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
