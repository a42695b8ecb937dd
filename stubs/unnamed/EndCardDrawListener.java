// Stand-in for Smaato's end-card draw listener (named unnamed.EndCardDrawListener by the end-card MRAID listener
// in this tree). No end card is ever drawn, so it has nothing to do.
package unnamed;

import android.view.ViewTreeObserver;

import com.smaato.sdk.ng.views.endcard.EndCardMraidListener;

public final class EndCardDrawListener implements ViewTreeObserver.OnDrawListener {
    public final EndCardMraidListener listener;

    public EndCardDrawListener(EndCardMraidListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw() {
    }
}
