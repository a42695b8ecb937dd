package unnamed

import android.util.Log
import com.revenuecat.purchases.PurchasesError

/**
 * Receives a RevenueCat error. DEFAULT logs it and does nothing else.
 */
fun interface ErrorReceiver {
    fun onError(error: PurchasesError)

    companion object {
        @JvmField
        val DEFAULT = ErrorReceiver { error -> Log.w("Purchases", error.toString()) }
    }
}
