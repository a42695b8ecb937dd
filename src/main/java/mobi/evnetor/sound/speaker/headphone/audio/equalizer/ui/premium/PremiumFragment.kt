/*
 * Presents the subscription page. It loads the store offering to fill in the monthly, annual and
 * trial prices, lets the user pick monthly or annual and start checkout, and rotates a pager of
 * three feature cards. The rotation runs on a main-looper Handler guarded by autoScrollScheduled:
 * a touch on the pager, onStop and onDestroyView cancel it, and onResume restarts it. The redirect
 * extra maps to an analytics label that is logged when a purchase finishes. A user who is already
 * entitled is sent back up the navigation stack.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.fragment.findNavController

import com.syvano.analytics.AnalyticsManager

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PremiumFeature
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment

import com.revenuecat.purchases.Offering

import unnamed.PremiumClickListener
import unnamed.PremiumEntitlementManager
import unnamed.PremiumFeatureAdapter
import unnamed.PremiumPlanBinding

class PremiumFragment : BaseFragment<PremiumPlanBinding>(R.layout.fragment_premium) {

    override fun getLogTag(): String = "PremiumFragment"
    override fun getScreenName(): String = "premium_page"
    /**
     * Every auto-scroll step is posted here, so removeCallbacksAndMessages(null) cancels all
     * pending steps at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val featureAdapter = PremiumFeatureAdapter()

    /**
     * True while a step is pending. It stops scheduleAutoScroll from starting a second loop, for
     * example when onResume follows setupViews.
     */
    private var autoScrollScheduled = false
    private var premiumShown = false

    override fun setupViews(savedInstanceState: Bundle?) {

        val entitlement = PremiumEntitlementManager

        // The page switches from the progress view to its content only on a successful response,
        // and onError leaves the loading state in place. If the fragment has no activity when the
        // response arrives, nothing is bound.
        entitlement.getOfferings(onResponse = { offering ->
            activity?.runOnUiThread {
                bindMonthlyPricing(offering)
                bindYearlyPricing(offering)
                bindTrialPlanPricing(offering)

                binding.progressContainer.visibility = View.GONE
                binding.mainContents.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            }
        }, onError = {})

        redirectSource()

        // Annual is the default choice, and the two containers switch it. beginCheckout buys the
        // plan that matches this choice.
        binding.setAnnualSelected(true)
        binding.monthlyContainer.setOnClickListener {
            binding.setAnnualSelected(false)

        }
        binding.annualContainer.setOnClickListener {
            binding.setAnnualSelected(true)

        }

        binding.subscribeButton.setOnClickListener {
            beginCheckout()
        }

        // The trial card starts the same checkout as the subscribe button.
        binding.trialCard.setOnClickListener {
            beginCheckout()
        }

        // Three cards in order: game mode, equalizer, auto EQ. After the last card, auto-scroll
        // wraps back to the first.
        val premiumFeatures = listOf(
            PremiumFeature(
                2131231220,
                getString(R.string.premium_feature_game_mode_title)!!,
                getString(R.string.premium_feature_game_mode_description)!!
            ),
            PremiumFeature(
                2131231219,
                getString(R.string.premium_feature_equalizer_title)!!,
                getString(R.string.premium_feature_equalizer_description)!!
            ),
            PremiumFeature(
                2131231145,
                getString(R.string.auto_eq)!!, getString(
                    R.string.auto_eq_description
                )!!
            )
        )



        featureAdapter.addAll(premiumFeatures)
        // Returning false lets the pager still handle the touch, and disallowing intercept keeps
        // parent views from taking the swipe. Scrolling stays off until onResume calls
        // scheduleAutoScroll again.
        binding.viewPager.setOnTouchListener { _, _ ->
            binding.viewPager.requestDisallowInterceptTouchEvent(true)
            // Stop auto scrolling once the user touches the pager
            handler.removeCallbacksAndMessages(null)
            autoScrollScheduled = false
            false
        }

        binding.viewPager.setAdapter(featureAdapter)

        scheduleAutoScroll()
        // Checked after the views are wired, so an entitled user leaves before interacting.
        if (PremiumEntitlementManager.isEntitled) {
            findNavController().navigateUp()
        }


        binding.closeImage.setOnClickListener {
            if (PremiumEntitlementManager.isEntitled) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag lets onResume start a fresh loop when the page comes back.
        handler.removeCallbacksAndMessages(null)
        autoScrollScheduled = false
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        autoScrollScheduled = false
        super.onDestroyView()
    }

    /**
     * For an entitled user this logs purchase_success with the redirect label, plus
     * privacy_note_pass first when the page was opened from the privacy note.
     */
    override fun onFinished() {
        if (PremiumEntitlementManager.isEntitled) {
            if (redirectFrom == "REDIRECT_PRIVACY_NOTE") {
                val passEvent = AnalyticsManager.createEventBuilder(context, "privacy_note_pass")
                passEvent.addEvent("with_subscription", "type")
                passEvent.flushEvents()
            }
            val successEvent = AnalyticsManager.createEventBuilder(context, "purchase_success")
            successEvent.addEvent(redirectSource(), "redirect_from")
            successEvent.flushEvents()
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleAutoScroll()
    }

    /**
     * Any unknown or absent redirect value gives an empty label.
     */
    fun redirectSource(): String {
        return when (redirectFrom) {
            "REDIRECT_DRAWER_GET_PREMIUM" -> "get_premium_button_in_navigation_drawer"

            "REDIRECT_DRAWER_SUBSCRIPTION_ITEM" -> "subscription_section_in_navigation_drawer"
            "REDIRECT_EQUALIZER_GET_PREMIUM" -> "get_premium_button_in_equalizer_page"
            "REDIRECT_EQUALIZER_TRIAL_CARD" -> "trial_card_in_equalizer_page"
            "REDIRECT_GAME_MODE_TRIAL_CARD" -> "trial_card_in_game_mode_page"
            "REDIRECT_MORE_APPS_TRIAL_CARD" -> "trial_card_in_more_of_our_apps_page"
            "REDIRECT_SUGGESTIONS_TRIAL_CARD" -> "trial_card_in_suggestions_page"
            "REDIRECT_AUDIO_3D_SWITCH" -> "3d_audio_switch"
            "REDIRECT_LOSE_ACCESS_3D_AUDIO" -> "premium_lose_popup"
            "REDIRECT_SETTINGS_REMOVE_ADS" -> "remove_ads_in_settings_page"
            "REDIRECT_PRIVACY_NOTE" -> "privacy_note_popup"
            else -> ""
        }
    }

    /** Monthly plan: short_sku. */
    private fun bindMonthlyPricing(offering: Offering) {
        binding.monthlyPrice.text = offering.getPackage("short_sku").price
    }

    /** Annual plan: long_sku, with its price per month. */
    private fun bindYearlyPricing(offering: Offering) {
        val annual = offering.getPackage("long_sku")
        binding.annualPrice.text = annual.price
        binding.annualPerMonthPrice.text = annual.pricePerMonth
    }

    /** The trial card names the price charged once the trial ends. */
    private fun bindTrialPlanPricing(offering: Offering) {
        // Shows the trial_sku package price in the text that follows the trial offer.
        binding.thenText.text = offering.getPackage("trial_sku").price
    }

    /** Buys the selected plan: long_sku when annual is selected, otherwise short_sku. */
    private fun beginCheckout() {
        // Passes subscribeButton as the clicked view even when the tap came from the trial card.
        PremiumClickListener(this, 2).onClick(binding.subscribeButton)
    }

    /**
     * The first step fires after 2000 ms and later steps every 3000 ms. With three cards, position
     * 2 moves to 0, and any other position moves to current + 1.
     */
    fun scheduleAutoScroll() {
        if (autoScrollScheduled) return
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {

            override fun run() {

                autoScrollScheduled = false

                val nextPosition = if (binding.viewPager.currentItem == featureAdapter.itemCount - 1) {
                    0
                } else {
                    binding.viewPager.currentItem + 1
                }

                binding.viewPager.setCurrentItem(nextPosition, true)

                // The runnable reposts itself, so the loop keeps going until the handler is
                // cleared.
                handler.postDelayed(this, 3000)

                autoScrollScheduled = true

            }

        }, 2000L)
        // Set at once, so a second call made before the first step runs returns early.
        autoScrollScheduled = true
    }

}
