// Stand-in for a Google Play Billing internal (com.android.billingclient.api), a billing service
// SDK left out of the build: makes billing results.
package com.android.billingclient.api;

public final class q {
    private q() {
    }

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
