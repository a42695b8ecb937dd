package unnamed

import com.revenuecat.purchases.CustomerInfo

/**
 * A purchase went through: the entitlement state is refreshed from the new customer info, then
 * the screen's action runs.
 */
class PurchaseSuccessCallback(val kind: Int, private val action: () -> Any?) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        PremiumEntitlementManager.onReceived(customerInfo)
        action.invoke()
    }
}
