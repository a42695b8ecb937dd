// Stand-in for RevenueCat's offerings (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>) {
    fun getPackage(identifier: String): Package = availablePackages.first { it.identifier == identifier }
}

/** price and pricePerMonth are the store's formatted prices. */
class Package @JvmOverloads constructor(val identifier: String, val price: String = "", val pricePerMonth: String = "") {
    /** The store product, priced with the package's formatted price. */
    val product: com.revenuecat.purchases.models.StoreProduct
        get() = com.revenuecat.purchases.models.StoreProduct(com.revenuecat.purchases.models.Price(price))
}
