package unnamed

import android.util.Log
import com.revenuecat.purchases.PurchasesError

/**
 * A purchase failed or was cancelled by the user: it is logged, and the screen stays as it is.
 */
class PurchaseFailureCallback(val kind: Int) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        Log.w("Purchases", "Purchase failed, cancelled by user: $userCancelled, $error")
    }
}
