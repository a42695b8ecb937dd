// Stand-in for a RevenueCat SDK internal (com.revenuecat.purchases.google.BillingWrapper), a billing service SDK:
// only the members the tree calls; they do nothing, so no purchase ever completes.
package com.revenuecat.purchases.google;

import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public class BillingWrapper {
    public static void d(BillingResult p0, BillingWrapper p1) {
    }

    public static void e(Function1 p0, PurchasesError p1) {
    }
}
