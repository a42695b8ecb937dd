// Stand-in for Smaato's MRAID view listener (com.smaato.sdk.ng.mraid.MRAIDViewListener), written from the
// end-card listener in this tree.
package com.smaato.sdk.ng.mraid;

public interface MRAIDViewListener {
    void mraidViewLoaded(MRAIDView mraidView);

    void mraidViewError(MRAIDView mraidView);

    void mraidViewExpand(MRAIDView mraidView);

    void mraidViewClose(MRAIDView mraidView);

    boolean mraidViewResize(MRAIDView mraidView, int width, int height, int offsetX, int offsetY);

    void mraidShowCloseButton();

    void mraidHideCloseButton();

    void mraidShowSkipButton();

    void mraidHideSkipButton();

    void onExpandedAdClosed();

    void onCustomEndCardLoadSuccess();

    void onCustomEndCardLoadFail();

    void onCustomEndCardShow(String url);

    void onCustomCTALoadFail();

    void onCustomCTAShow();

    void onCustomCTAClick();

    void onCustomEndCardClosed();

    void onCustomEndCardClicked();

    void onReplayClicked();
}
