// Stand-in for an unidentified ad SDK internal the tree names JavascriptResultCallback (hears the result of a
// script it was made for): it keeps the script and ignores the result.
package unnamed;

import android.webkit.ValueCallback;

public class JavascriptResultCallback implements ValueCallback<String> {
    public final String script;

    public JavascriptResultCallback(String script) {
        this.script = script;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
