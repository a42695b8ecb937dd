// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient.api), a billing service
// SDK left out of the build. The stand-in has no store, so none is ever made.
package com.android.billingclient.api;

public final class SkuDetails {
    private SkuDetails() {
    }
}
