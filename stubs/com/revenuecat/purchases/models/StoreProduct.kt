// Stand-in for RevenueCat's store product model (com.revenuecat.purchases.models), a billing service SDK.
package com.revenuecat.purchases.models

/** The product a package sells; price is what the store charges for it. */
class StoreProduct(val price: Price)

/** formatted is the store's preformatted price string. */
class Price(val formatted: String)
