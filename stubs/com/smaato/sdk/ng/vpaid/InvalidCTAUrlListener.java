// Stand-in for a Smaato SDK listener (com.smaato.sdk.ng.vpaid.InvalidCTAUrlListener): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng.vpaid;

public interface InvalidCTAUrlListener {
    void invalidCTAUrl();
}
