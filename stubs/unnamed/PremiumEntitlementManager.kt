// TEMPORARY (owned by premium): the smallest version the ad code needs while
// src/main/java/unnamed/PremiumEntitlementManager.kt is not in this branch's build. Delete it once the real file is in.
package unnamed

object PremiumEntitlementManager {
    @JvmField
    var isEntitled: Boolean = false
}
