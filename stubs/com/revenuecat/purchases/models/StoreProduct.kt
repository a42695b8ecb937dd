// Stand-in for RevenueCat's store product models (com.revenuecat.purchases.models), a billing service SDK.
package com.revenuecat.purchases.models

/** The product a package sells: what the store charges for it, and its billing period (null when none). */
class StoreProduct @JvmOverloads constructor(val price: Price, val period: Period? = null)

/** formatted is the store's preformatted price string; amountMicros the amount in millionths. */
class Price @JvmOverloads constructor(val formatted: String, val amountMicros: Long = 0L, val currencyCode: String = "USD")

/** A billing period: value units of unit. */
class Period(val value: Int, val unit: Unit) {
    enum class Unit(val days: Double) { DAY(1.0), WEEK(7.0), MONTH(30.0), YEAR(365.0) }
}

enum class RecurrenceMode { INFINITE_RECURRING, FINITE_RECURRING, NON_RECURRING }

/** One phase of a subscription option, with its price and how it recurs. */
class PricingPhase(val price: Price, val recurrenceMode: RecurrenceMode)

/** A way to buy a subscription: its phases, the last one at full price. */
class SubscriptionOption(val pricingPhases: List<PricingPhase>) {
    val fullPricePhase: PricingPhase?
        get() = pricingPhases.lastOrNull()
}
