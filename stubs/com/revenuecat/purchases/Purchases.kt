// Stand-in for RevenueCat's Purchases client (com.revenuecat.purchases), a billing service SDK.
// It talks to no store: every answer is unpaid. Only a test's own call to setPaidForTest makes
// a user entitled. No API key and no configure step exist.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class Purchases private constructor() {
    private var paidEntitlement: String? = null

    /** Test hook: makes the stand-in answer that [entitlementId] is active, or unpaid for null. */
    fun setPaidForTest(entitlementId: String?) {
        paidEntitlement = entitlementId
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        onSuccess(Offerings(null))
    }

    /** A purchase never goes through: the stand-in has no store, so it fails as unpaid. */
    fun purchase(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        callback.onError(PurchasesError(PurchasesErrorCode.PURCHASE_NOT_ALLOWED, "No store in this build"), false)
    }

    private fun customerInfo(): CustomerInfo {
        val id = paidEntitlement ?: return CustomerInfo(emptyMap())
        return CustomerInfo(mapOf(id to EntitlementInfo(id, id, true, PeriodType.NORMAL, null, null, null, false)))
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}
