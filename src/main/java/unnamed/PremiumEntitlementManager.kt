/*
 * Holds app-wide premium state derived from RevenueCat CustomerInfo. updateStatus classifies the
 * entitlement named by entitlementString into a status code and sets isEntitled and isTrial.
 * onReceived runs that update before notifying each listener, while onError only forwards the
 * error. The state lives in mutable singleton fields, so readers see whatever the latest update
 * wrote; status starts at 8. openSubscriptionSettings reads status and productIdentifier, and
 * getOfferings asks the shared Purchases instance.
 */
package unnamed

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

object PremiumEntitlementManager : ReceiveCustomerInfoCallback {
    /**
     * Key into customerInfo.entitlements; it stays empty until updateStatus first runs and sets it
     * to "Premium".
     */
    var entitlementString: String = ""

    @JvmField
    var isEntitled: Boolean = false

    @JvmField
    var isTrial: Boolean = false

    /**
     * Notified in insertion order by onReceived and onError; adding the same callback twice keeps
     * one entry.
     */
    @JvmField
    val listeners: LinkedHashSet<EntitlementCallback> = LinkedHashSet()

    /**
     * Written only when the entitlement is classified as status 2, for the product-specific
     * subscriptions link.
     */
    @JvmField
    var productIdentifier: String = ""

    // 1 trial, 2 subscribed, 3 billing issue (account hold), 4 grace period, 5 active but
    // unsubscribed, 6 inactive, 7 unsubscribed and no longer active, 8 unknown
    @JvmField
    var status: Int = 8

    @JvmStatic
    fun isInGracePeriod(entitlement: EntitlementInfo): Boolean {
        // True only when there is a billing issue and no unsubscribe, the entitlement is inactive
        // or past expiration, and the extended deadline is still ahead.
        if (entitlement.billingIssueDetectedAt != null) {
            if (entitlement.unsubscribeDetectedAt == null)
                if (!entitlement.isActive || (entitlement.expirationDate != null && System.currentTimeMillis() > (entitlement.expirationDate?.time
                        ?: 0L))
                ) {
                    var expirationTime = 0L
                    try {
                        val time = entitlement.expirationDate?.time ?: 0L
                        // Once past expiration, the deadline moves out by 10 minutes in sandbox or
                        // 30 days otherwise. For example, a production entitlement that expired 5
                        // days ago still has 25 days left. A null expiration date counts as 0, so
                        // its deadline lies long past and the result is false.
                        expirationTime = if (System.currentTimeMillis() > time) {
                            time + if (entitlement.isSandbox) {
                                10 * 60 * 1000L // 10 minutes
                            } else {
                                // 30 days
                                30 * 24 * 60 * 60 * 1000L
                            }
                        } else {
                            // Not yet expired, so the deadline is the expiration date itself.
                            time
                        }
                    } catch (e: Exception) {
                        // expirationTime stays 0
                    }

                    if (expirationTime > System.currentTimeMillis()) {
                        return true
                    }
                }
        }
        return false
    }

    @JvmStatic
    fun isActiveWithBillingIssue(entitlement: EntitlementInfo): Boolean {
        // Active despite a detected billing issue; this is the basis of status 3.
        return entitlement.billingIssueDetectedAt != null && entitlement.isActive
    }

    @JvmStatic
    fun isActiveNormalPeriod(entitlement: EntitlementInfo): Boolean {
        // No billing issue, active and in a normal (non-trial) period; this is the basis of status
        // 2.
        return entitlement.billingIssueDetectedAt == null
                && entitlement.isActive && entitlement.periodType == PeriodType.NORMAL
    }

    @JvmStatic
    fun openSubscriptionSettings(context: Context) {
        // Only status 2 links to the page for the stored product; every other status opens the
        // general subscriptions list.
        val subscriptionURL = when (status) {
            2 -> {
                "https://play.google.com/store/account/subscriptions?sku=$productIdentifier&package=${context.packageName}"
            }
            else -> {
                "https://play.google.com/store/account/subscriptions"
            }
        }

        LinkUtils.openUrl(context, subscriptionURL)
    }

    /**
     * Hands the current offering to onResponse; without one, nothing is called.
     */
    fun getOfferings(onResponse: (Offering) -> Unit, onError: (PurchasesError) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith(onError) { offerings ->
            offerings.current?.let(onResponse)
        }
    }

    @JvmStatic
    fun updateStatus(customerInfo: CustomerInfo) {
        // Nothing sets entitlementString before the first update, so the empty value falls back
        // to "Premium" before the lookup.
        if (entitlementString.isEmpty()) {
            entitlementString = "Premium"
        }
        // With no entitlement under that key, the run branch resets the state to status 8, not
        // entitled and not trial.
        customerInfo.entitlements[entitlementString]?.apply {
            // The first matching branch wins. For example, an active entitlement with an
            // expiration date, an unsubscribe and no billing issue is status 5 even during a
            // trial, because that check comes before the trial check.
            val currentStatus = when {
                billingIssueDetectedAt == null && expirationDate != null && isActive && unsubscribeDetectedAt != null -> 5
                billingIssueDetectedAt == null && isActive && periodType == PeriodType.TRIAL -> 1
                isActiveNormalPeriod(entitlement = this) -> {
                    // Side effect: the product is kept for openSubscriptionSettings.
                    PremiumEntitlementManager.productIdentifier = this.productIdentifier
                    2
                }
                // Grace (4) is tested before 3, but it needs an inactive or expired entitlement,
                // so an active, unexpired billing issue falls through to 3.
                isInGracePeriod(entitlement = this) -> 4
                isActiveWithBillingIssue(entitlement = this) -> 3
                (unsubscribeDetectedAt?.time ?: 0L) != 0L && (unsubscribeDetectedAt?.time
                    ?: 0L) < System.currentTimeMillis() && !isActive -> 7
                !isActive && billingIssueDetectedAt == null && unsubscribeDetectedAt == null -> 6
                else -> 8
            }

            // The billing-issue branch is only reached when inactive, since an active entitlement
            // returns true first. It then grants access while the expiration date is absent or not
            // yet passed.
            isEntitled = when {
                isActive -> true
                isActiveWithBillingIssue(entitlement = this) -> {
                    expirationDate == null || System.currentTimeMillis() <= (expirationDate?.time
                        ?: 0L)
                }
                else -> false
            }

            // True for trial, normal active, grace and active billing-issue cases, so it marks
            // more than trial periods.
            isTrial = when {
                billingIssueDetectedAt == null && isActive && periodType == PeriodType.TRIAL -> true
                isActiveNormalPeriod(entitlement = this) -> true
                isInGracePeriod(entitlement = this) -> true
                isActiveWithBillingIssue(entitlement = this) -> true
                else -> false
            }

            status = currentStatus
        } ?: run {
            status = 8
            isEntitled = false
            isTrial = false
        }
    }

    /**
     * The error goes unchanged to every listener, and the state fields keep their previous values.
     */
    override fun onError(error: PurchasesError) {
        listeners.forEach {
            // Invoke callback
            it.onError(error)
        }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // The status is refreshed before any listener runs, so callbacks read the new fields.
        updateStatus(customerInfo)
        listeners.forEach {
            // Every path ends in onFinished. Only an inactive entitlement with no billing issue or
            // unsubscribe also gets onEntitlement first, and a missing entitlement still reaches
            // onFinished.
            customerInfo.entitlements[entitlementString]?.apply {
                when {
                    isInGracePeriod(entitlement = this) -> {
                        it.onFinished()
                    }
                    isActiveWithBillingIssue(entitlement = this) -> {
                        it.onFinished()
                    }
                    isActiveNormalPeriod(entitlement = this) -> {
                        it.onFinished()
                    }
                    !isActive && billingIssueDetectedAt == null && unsubscribeDetectedAt == null -> {
                        it.onEntitlement(this)
                        it.onFinished()
                    }
                    billingIssueDetectedAt == null && expirationDate != null && isActive && unsubscribeDetectedAt != null -> {
                        it.onFinished()
                    }
                    else -> {
                        it.onFinished()
                    }
                }
            } ?: it.onFinished()
        }
    }
}
