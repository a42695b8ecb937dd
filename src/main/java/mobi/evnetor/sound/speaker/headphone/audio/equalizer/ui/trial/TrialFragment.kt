/*
 * Shows the trial offer and runs its purchase. Setup loads the offerings and passes the package
 * whose identifier is "trial_sku", if present, to a handler; a failed load is ignored. Each tap on
 * the primary button builds a new PurchaseRequest and fetches the offerings again, handing the
 * request to the callback that receives them. The secondary button runs the same action as a
 * successful purchase. onFinished logs a purchase_success event only when the entitlement is
 * active at that moment.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.syvano.analytics.AnalyticsManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

import dagger.hilt.android.AndroidEntryPoint

import unnamed.DispatchFunction
import unnamed.ErrorReceiver
import unnamed.ExecutionContext
import unnamed.FragmentTrialBinding
import unnamed.GenericFunction0
import unnamed.OfferingsErrorCallback
import unnamed.OfferingsReceivedCallback
import unnamed.PremiumEntitlementManager
import unnamed.PurchaseFailureCallback
import unnamed.PurchaseRequest
import unnamed.PurchaseSuccessCallback

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment<FragmentTrialBinding>() {

    override fun getLogTag(): String = "TrialFragment"

    /**
     * A back callback tied to the view lifecycle is registered here on each setup.
     */
    override fun setupViews(savedInstanceState: Bundle?) {

        // The primary button names the trial plan's price.
        Purchases.sharedInstance.getOfferingsWith({
        }) { offerings ->
            offerings.current?.availablePackages?.firstOrNull { it.identifier == "trial_sku" }?.let { DispatchFunction(this, 26).invoke(it) }
        }

        // Buys the trial plan; a purchase that goes through leads home, as "not now" does.
        binding.primaryButton.setOnClickListener {
            // Built inside the click, so it always uses the activity the fragment is attached to
            // at tap time.
            val request = PurchaseRequest(requireActivity(), "trial_sku", ExecutionContext(8),
                PurchaseSuccessCallback(0) { GenericFunction0(this, 25).invoke() }, PurchaseFailureCallback(14))
            Purchases.sharedInstance.getOfferingsWith(OfferingsErrorCallback(1, ErrorReceiver.DEFAULT), OfferingsReceivedCallback(request, 1))
        }

        binding.secondaryButton.setOnClickListener {
            GenericFunction0(this, 25).invoke()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and a
        // recreated view does not stack extra callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun getScreenName(): String = "trial_screen"

    override fun onFinished() {
        // Entitlement is checked when the screen finishes, not when the purchase returns.
        if (PremiumEntitlementManager.isEntitled) {
            val event = AnalyticsManager.createEventBuilder(context, "purchase_success")
            event.addEvent("trial_screen", "redirect_from")
            event.flushEvents()
        }
    }

    /**
     * Created disabled; while disabled, the dispatcher skips it and back presses go to the other
     * handlers.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {

        }
    }
}
