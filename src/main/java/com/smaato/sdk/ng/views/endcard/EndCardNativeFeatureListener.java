/*
 * Handles native feature requests coming from the end card's MRAID content. Only open-browser
 * requests do anything: each one is reported to the end card view's listener as a click carrying
 * the URL, the end card data and the event data. Calls, calendar events, video playback, SMS and
 * picture storing are ignored.
 */
package com.smaato.sdk.ng.views.endcard;

import com.smaato.sdk.ng.mraid.MRAIDNativeFeatureListener;

public final class EndCardNativeFeatureListener implements MRAIDNativeFeatureListener {

    public final NextGenEndCardView endCardView;

    public EndCardNativeFeatureListener(NextGenEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public void mraidNativeFeatureCallTel(String url) {
    }

    @Override
    public void mraidNativeFeatureCreateCalendarEvent(String eventJSON) {
    }

    @Override
    public void mraidNativeFeaturePlayVideo(String url) {
    }

    @Override
    public void mraidNativeFeatureOpenBrowser(String url) {
        {
            // If the view has no listener, the URL is dropped and no click is reported.
            final NextGenEndCardView.EndCardViewListener listener = endCardView.getEndCardViewListener(endCardView);
            if (listener != null) {
                listener.onClick(url, endCardView.getEndCardData(endCardView), endCardView.getEventData(endCardView));
            }
        }
    }

    @Override
    public void mraidNativeFeatureSendSms(String url) {
    }

    @Override
    public void mraidNativeFeatureStorePicture(String url) {
    }
}
