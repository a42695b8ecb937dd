// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.api.SDKConfigAPiClient): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.api;

public class SDKConfigAPiClient {
    public interface AtomConfigListener {
        void onAtomValueFetched(Boolean value);
    }
}
