// Stand-in for BidMachine's MRAID view listener (error and close) under the name the tree gives it.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public interface CloseListener2 {
    void onError(MraidView mraidView, ErrorInfo errorInfo);

    void onClose(MraidView mraidView);

    default void onHidden(MraidView mraidView) {
    }
}
