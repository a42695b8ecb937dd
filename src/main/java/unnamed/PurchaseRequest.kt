package unnamed

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback

/**
 * Buys the package [sku] of the current offering. Without a current offering or that package,
 * nothing is bought. The result is handed to the callbacks on [executionContext].
 */
class PurchaseRequest(
    private val activity: Activity,
    private val sku: String,
    private val executionContext: ExecutionContext,
    private val onSuccess: PurchaseSuccessCallback,
    private val onFailure: PurchaseFailureCallback
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        val pkg = offerings.current?.availablePackages?.firstOrNull { it.identifier == sku } ?: return
        Purchases.sharedInstance.purchase(activity, pkg, object : PurchaseCallback {
            override fun onCompleted(customerInfo: CustomerInfo) {
                executionContext.execute { onSuccess.invoke(customerInfo) }
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                executionContext.execute { onFailure.invoke(error, userCancelled) }
            }
        })
    }
}
