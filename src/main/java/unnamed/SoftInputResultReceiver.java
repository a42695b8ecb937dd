/*
 * Hides the soft keyboard again when the input method reports it was already showing. It is passed
 * to an InputMethodManager request. On RESULT_UNCHANGED_SHOWN it hides input from the host view's
 * window, and it ignores every other result code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    public final InputHost host;
    public final InputMethodManager inputMethodManager;

    public SoftInputResultReceiver(InputHost host, Handler handler, InputMethodManager inputMethodManager) {
        super(handler);
        this.host = host;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN) {
            IBinder token = host.view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }
}
