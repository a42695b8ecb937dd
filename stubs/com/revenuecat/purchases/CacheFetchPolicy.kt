// Stand-in for RevenueCat's CacheFetchPolicy (com.revenuecat.purchases), a billing service SDK.
package com.revenuecat.purchases

enum class CacheFetchPolicy { FETCH_CURRENT }
