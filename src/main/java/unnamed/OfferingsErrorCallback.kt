package unnamed

import com.revenuecat.purchases.PurchasesError

/**
 * Offerings could not be fetched: the error goes to the receiver, and no purchase starts.
 */
class OfferingsErrorCallback(val kind: Int, private val receiver: ErrorReceiver) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        receiver.onError(error)
    }
}
