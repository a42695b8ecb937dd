// Stand-in for RevenueCat's Kotlin listener helpers (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    getOfferings(onError, onSuccess)
}
