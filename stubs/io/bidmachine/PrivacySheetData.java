// Stand-in for a BidMachine SDK class (io.bidmachine.PrivacySheetData): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class PrivacySheetData {
    public Object getPrivacySheetParams() {
        return null;
    }
}
