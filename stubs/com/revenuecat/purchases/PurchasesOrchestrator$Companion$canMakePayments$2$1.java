// Stand-in for RevenueCat's canMakePayments billing-result step (com.revenuecat.purchases.PurchasesOrchestrator
// $Companion$canMakePayments$2$1): the SDK is not served; it answers nothing, as billing is unpaid here.
package com.revenuecat.purchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.interfaces.Callback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PurchasesOrchestrator$Companion$canMakePayments$2$1 {
    public static void a(AtomicBoolean p0, BillingResult p1, Callback<Boolean> p2, BillingClient p3, List<?> p4) {
    }
}
