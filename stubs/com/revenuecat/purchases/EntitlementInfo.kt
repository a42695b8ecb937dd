// Stand-in for RevenueCat's EntitlementInfo (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

import java.util.Date

class EntitlementInfo(
    val identifier: String,
    val productIdentifier: String,
    val isActive: Boolean,
    val periodType: PeriodType,
    val expirationDate: Date?,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?,
    val isSandbox: Boolean
)
