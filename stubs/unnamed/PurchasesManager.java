// TEMPORARY (owned by premium): only the member the ad initializer calls, while src/main/java/unnamed/PurchasesManager.java
// is not in this branch's build. Delete it once the real file is in.
package unnamed;

public final class PurchasesManager {
    public static boolean isShowingAds() {
        return PremiumEntitlementManager.isEntitled;
    }
}
