// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api), a billing
// service SDK left out of the build. The stand-in has no store, so none is ever made.
package com.android.billingclient.api;

public abstract class BillingClient {
}
