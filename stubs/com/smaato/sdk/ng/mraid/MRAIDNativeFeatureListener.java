// Stand-in for Smaato's MRAID native-feature listener (com.smaato.sdk.ng.mraid.MRAIDNativeFeatureListener),
// written from the end-card listener in this tree.
package com.smaato.sdk.ng.mraid;

public interface MRAIDNativeFeatureListener {
    void mraidNativeFeatureCallTel(String url);

    void mraidNativeFeatureCreateCalendarEvent(String eventJSON);

    void mraidNativeFeaturePlayVideo(String url);

    void mraidNativeFeatureOpenBrowser(String url);

    void mraidNativeFeatureSendSms(String url);

    void mraidNativeFeatureStorePicture(String url);
}
