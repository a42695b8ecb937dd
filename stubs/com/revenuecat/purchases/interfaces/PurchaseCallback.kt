// Stand-in for RevenueCat's purchase callback (com.revenuecat.purchases.interfaces), a billing service SDK.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface PurchaseCallback {
    fun onCompleted(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}
