// Stand-in for RevenueCat's PeriodType (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

enum class PeriodType { NORMAL, TRIAL }
