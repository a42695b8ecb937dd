package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.syvano.analytics.AnalyticsManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentTrialBinding
import unnamed.GenericFunction0
import unnamed.PremiumEntitlementManager

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment<FragmentTrialBinding>() {

    override fun getLogTag(): String = "TrialFragment"

    override fun setupViews(savedInstanceState: Bundle?) {

        Purchases.sharedInstance.getOfferingsWith({
        }) { offerings ->
        }

        binding.primaryButton.setOnClickListener {

        }

        binding.secondaryButton.setOnClickListener {
            GenericFunction0(this, 25).invoke()
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun getScreenName(): String = "trial_screen"

    override fun onFinished() {
        // purchase_success is logged only if the user is entitled when the screen finishes.
        if (PremiumEntitlementManager.isEntitled) {
            val event = AnalyticsManager.createEventBuilder(context, "purchase_success")
            event.addEvent("trial_screen", "redirect_from")
            event.flushEvents()
        }
    }

    /**
     * Created disabled, so back presses get the default handling until it is enabled.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {

        }
    }
}
