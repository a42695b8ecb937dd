/*
 * Relays MRAID lifecycle callbacks from the end card's MRAID view to the listener held by
 * NextGenEndCardView. A completed load reports load success, then show, and registers a draw
 * listener on the view's content. An error reports load failure, a close reports close, and a
 * replay click calls replayVast on the view's replay listener. Each forward is skipped when the
 * target listener is null. Resize is refused, and the remaining callbacks do nothing.
 */
package com.smaato.sdk.ng.views.endcard;

import android.view.ViewTreeObserver.OnDrawListener;

import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.mraid.MRAIDViewListener;
import com.smaato.sdk.ng.vpaid.ReplayListener;

import unnamed.EndCardDrawListener;

public final class EndCardMraidListener implements MRAIDViewListener {

    /**
     * Every listener, data and content lookup in this class goes through this view.
     */
    public final NextGenEndCardView endCardView;

    public EndCardMraidListener(NextGenEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public void mraidViewLoaded(MRAIDView mraidView) {
        {
            // The listener is read on each callback rather than cached, so it can be set or
            // changed on the view after this object is built.
            final NextGenEndCardView.EndCardViewListener listener = endCardView.getEndCardViewListener(endCardView);
            if (listener != null) {
                listener.onLoadSuccess(endCardView.getEndCardData(endCardView));
                // onShow is called right after onLoadSuccess and also gets the event data that the
                // load report omits.
                endCardView.getEndCardViewListener(endCardView).onShow(endCardView.getEndCardData(endCardView), endCardView.getEventData(endCardView));
            }
        }
        // The draw listener is added even when no view listener is set, so drawing is observed
        // whether or not load and show were reported.
        final OnDrawListener drawListener = new EndCardDrawListener(this);
        endCardView.getContentView(endCardView).getViewTreeObserver().addOnDrawListener(drawListener);
    }

    @Override
    public void mraidViewError(MRAIDView mraidView) {
        final NextGenEndCardView.EndCardViewListener listener = endCardView.getEndCardViewListener(endCardView);
        if (listener != null) {
            // Only the end card data is passed on failure; the event data is not.
            listener.onLoadFail(endCardView.getEndCardData(endCardView));
        }
    }

    @Override
    public void mraidViewExpand(MRAIDView mraidView) {
        // Ignored
    }

    @Override
    public void mraidViewClose(MRAIDView mraidView) {
        {
            final NextGenEndCardView.EndCardViewListener listener = endCardView.getEndCardViewListener(endCardView);
            if (listener != null) {
                listener.onClose(endCardView.getEndCardData(endCardView));
            }
        }
    }

    @Override
    public boolean mraidViewResize(MRAIDView mraidView, int width, int height, int offsetX, int offsetY) {
        // not supported
        return false;
    }

    @Override
    public void mraidShowCloseButton() {
    }

    @Override
    public void mraidHideCloseButton() {
    }

    @Override
    public void mraidShowSkipButton() {
    }

    @Override
    public void mraidHideSkipButton() {
    }

    @Override
    public void onExpandedAdClosed() {
    }

    @Override
    public void onCustomEndCardLoadSuccess() {
    }

    @Override
    public void onCustomEndCardLoadFail() {
    }

    @Override
    public void onCustomEndCardShow(String url) {
    }

    @Override
    public void onCustomCTALoadFail() {
    }

    @Override
    public void onCustomCTAShow() {
    }

    @Override
    public void onCustomCTAClick() {
    }

    @Override
    public void onCustomEndCardClosed() {
    }

    @Override
    public void onCustomEndCardClicked() {
    }

    @Override
    public void onReplayClicked() {
        // Without a replay listener the click is dropped.
        final ReplayListener replayListener = endCardView.getReplayListener(endCardView);
        if (replayListener != null) {
            replayListener.replayVast();
        }
    }
}
