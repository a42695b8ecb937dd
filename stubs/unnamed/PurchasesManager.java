// TEMPORARY (owned by premium): only the members the ad initializer and SubscriptionState call, while src/main/java/unnamed/PurchasesManager.java
// is not in this branch's build. Delete it once the real file is in.
package unnamed;

public final class PurchasesManager {
    public static boolean isShowingAds() {
        return PremiumEntitlementManager.isEntitled;
    }

    /** The entitlement is refreshed by PremiumEntitlementManager on every resume, so nothing is queued here. */
    public static void refreshSubscriptions() {
    }
}
