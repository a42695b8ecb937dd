// Stand-in for RevenueCat's price helpers (com.revenuecat.purchases.utils), a billing service SDK.
package com.revenuecat.purchases.utils

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The price spread over the period, per day, week, month or year, formatted for locale. */
fun Price.pricePerDay(period: Period, locale: Locale): Price = per(period, 1.0, locale)

fun Price.pricePerWeek(period: Period, locale: Locale): Price = per(period, 7.0, locale)

fun Price.pricePerMonth(period: Period, locale: Locale): Price = per(period, 30.0, locale)

fun Price.pricePerYear(period: Period, locale: Locale): Price = per(period, 365.0, locale)

private fun Price.per(period: Period, days: Double, locale: Locale): Price {
    val micros = (amountMicros * days / (period.value * period.unit.days)).toLong()
    val format = NumberFormat.getCurrencyInstance(locale).apply { currency = Currency.getInstance(currencyCode) }
    return Price(format.format(micros / 1_000_000.0), micros, currencyCode)
}
