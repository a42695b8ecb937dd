/*
 * Handles clicks on the premium screen, choosing its action by the code given at construction.
 * Codes 0 and 1 clear or set the annual selection on the fragment's binding. Code 2 buys the
 * annual or short plan depending on that selection, code 3 buys the trial plan, and any other code
 * pops the navigation back stack. Each purchase fetches offerings from the shared Purchases
 * instance, handing the received callback a PurchaseRequest that carries the activity, product key
 * and callbacks, and giving the error callback the default error receiver.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium.PremiumFragment

class PremiumClickListener(val fragment: PremiumFragment, i: Int) : View.OnClickListener {
    val action = i
    override fun onClick(view : View) {
        when(action) {
            0 -> {
                var kBinding = (fragment.binding as PremiumPlanBinding)
                kBinding.setAnnualSelected(false)
            }
            1 -> {
                var kBinding = (fragment.binding as PremiumPlanBinding)
                kBinding.setAnnualSelected(true)
            }
            2 -> {
                var errorReceiver : ErrorReceiver = ErrorReceiver.DEFAULT
                // Only an explicit true picks the annual plan. False or null both fall through to
                // the short plan.
                if((fragment.binding as PremiumPlanBinding).annualSelected == true) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    val activity = fragment.requireActivity()
                    // The action code wrapped as the success callback differs by plan: 1 for
                    // annual, 2 for short and 0 for trial.
                    val successAction = PremiumFragmentAction(fragment, 1)
                    val entitlementManager = PremiumEntitlementManager
                    val executionContext = ExecutionContext(8)
                    val failureCallback = PurchaseFailureCallback(14)
                    val successCallback = PurchaseSuccessCallback(0, successAction)
                    val planListener : PurchaseRequest = PurchaseRequest(activity,"long_sku",executionContext,successCallback,failureCallback)
                    val date = OfferingsErrorCallback(1, errorReceiver)


                    // The request is handed to the received callback rather than run here, so the
                    // purchase depends on offerings coming back.
                    Purchases.sharedInstance.getOfferingsWith(
                        date,
                        OfferingsReceivedCallback(planListener, 1)
                    )
                } else {
                    val activity = fragment.requireActivity()
                    val successAction = PremiumFragmentAction(fragment, 2)
                    val entitlementManager = PremiumEntitlementManager
                    val executionContext = ExecutionContext(8)
                    val failureCallback = PurchaseFailureCallback(14)
                    val successCallback = PurchaseSuccessCallback(0, successAction)
                    val planListener : PurchaseRequest = PurchaseRequest(activity,"short_sku",executionContext,successCallback,failureCallback)

                    Purchases.sharedInstance.getOfferingsWith(
                        OfferingsErrorCallback(1, errorReceiver),
                        OfferingsReceivedCallback(planListener, 1)
                    )
                }
            }
            3 -> {
                val activity = fragment.requireActivity()
                val successAction = PremiumFragmentAction(fragment, 0)
                val entitlementManager = PremiumEntitlementManager
                val executionContext = ExecutionContext(8)
                val failureCallback = PurchaseFailureCallback(14)
                val successCallback = PurchaseSuccessCallback(0, successAction)
                val errorReceiver : ErrorReceiver = ErrorReceiver.DEFAULT
                val planListener : PurchaseRequest = PurchaseRequest(activity,"trial_sku",executionContext,successCallback,failureCallback)

                Purchases.sharedInstance.getOfferingsWith(
                    OfferingsErrorCallback(1, errorReceiver),
                    OfferingsReceivedCallback(planListener, 1)
                )
            }
            else -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
