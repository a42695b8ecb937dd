// Stand-in for Google Play Billing's client implementation (com.android.billingclient.api), a
// billing service SDK left out of the build. It talks to no store.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzjs;

public abstract class p extends BillingClient {
    /** Records the result of a billing operation; the stand-in keeps no record. */
    public void b0(int operation, BillingResult result, zzjs reason) {
    }
}
