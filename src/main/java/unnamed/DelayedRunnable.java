package unnamed;

import android.webkit.WebView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses.LicensesDialog;

/**
 * Main-thread step chosen by kind. Kind 12 shows the open source licences text that
 * TaskRunnable5 read off the main thread in the LicensesDialog's web view.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DelayedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                LicensesDialog licensesDialog = (LicensesDialog) target;
                // The text is plain, so it is loaded as text/plain rather than parsed as HTML.
                WebView webView = licensesDialog.requireView().findViewById(R.id.licensesWebView);
                webView.loadDataWithBaseURL(null, (String) value, "text/plain", "UTF-8", null);
                return;
            }
        }
    }
}
