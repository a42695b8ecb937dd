package unnamed

import com.revenuecat.purchases.Offerings

/**
 * Offerings arrived: the purchase request runs with them.
 */
class OfferingsReceivedCallback(private val request: PurchaseRequest, val kind: Int) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        request.invoke(offerings)
    }
}
