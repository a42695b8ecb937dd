// Stand-in for RevenueCat's CustomerInfo (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

class CustomerInfo(entitlements: Map<String, EntitlementInfo>) {
    val entitlements: EntitlementInfos = EntitlementInfos(entitlements)
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
