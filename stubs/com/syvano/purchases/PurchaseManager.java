// TEMPORARY (owned by premium): the one member the ad loader calls, while com.syvano.purchases.PurchaseManager
// (or its fuller name) is not in this branch. Delete it once premium's version is in.
package com.syvano.purchases;

import unnamed.PremiumEntitlementManager;

public final class PurchaseManager {
    public static boolean isPurchased() {
        return PremiumEntitlementManager.isEntitled;
    }
}
