// Stand-in for a Smaato SDK view (com.smaato.sdk.ng.views.NGSDKAPIContentInfoView): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.views;

public class NGSDKAPIContentInfoView {
    public void closeLayout() {
    }
}
