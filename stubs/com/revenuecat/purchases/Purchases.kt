// Stand-in for RevenueCat's Purchases client (com.revenuecat.purchases), a billing service SDK.
// It talks to no store: every answer is unpaid and its plans carry example prices. Only a test's
// own call to setPaidForTest or setEntitlementForTest gives a user a subscription. No API key and
// no configure step exist.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class Purchases private constructor() {
    private var entitlement: EntitlementInfo? = null

    /** Test hook: makes the stand-in answer that [entitlementId] is active, or unpaid for null. */
    fun setPaidForTest(entitlementId: String?) {
        entitlement = entitlementId?.let { EntitlementInfo(it, it, true, PeriodType.NORMAL, null, null, null, false) }
    }

    /** Test hook: makes the stand-in answer with [info] as it stands (a billing issue, a lapse...), or unpaid for null. */
    fun setEntitlementForTest(info: EntitlementInfo?) {
        entitlement = info
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    /** Offers the plans the app sells (short_sku monthly, long_sku annual, trial_sku), at example prices. */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        onSuccess(Offerings(Offering(listOf(Package("short_sku", "$2.99", "$2.99"),
            Package("long_sku", "$23.99", "$2.00"), Package("trial_sku", "$23.99", "$2.00")))))
    }

    /** A purchase never goes through: the stand-in has no store, so it fails as unpaid. */
    fun purchase(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        callback.onError(PurchasesError(PurchasesErrorCode.PURCHASE_NOT_ALLOWED, "No store in this build"), false)
    }

    private fun customerInfo(): CustomerInfo {
        val info = entitlement ?: return CustomerInfo(emptyMap())
        return CustomerInfo(mapOf(info.identifier to info))
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}
