// Stand-in for RevenueCat's PurchasesError (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

enum class PurchasesErrorCode { PURCHASE_NOT_ALLOWED }

class PurchasesError(val code: PurchasesErrorCode, val message: String?) {
    override fun toString(): String = "PurchasesError(code=$code, message=$message)"
}
