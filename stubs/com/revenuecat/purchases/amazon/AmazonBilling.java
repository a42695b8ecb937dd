// Stand-in for RevenueCat's Amazon billing (com.revenuecat.purchases.amazon.AmazonBilling): not served; only the members
// the tree calls. It holds no purchases.
package com.revenuecat.purchases.amazon;

public class AmazonBilling {
    public static void a(AmazonBilling billing) {
    }
}
