/*
 * Asks the user to confirm a bass or volume boost change from lastProgress to newProgress, using
 * values from the arguments bundle and callbacks set by the caller. On apply, a non-subscriber
 * raising the level sees a progress cover while a boost ad is requested, and once the ad SDK is
 * ready the ad is shown if it loaded. Subscribers, missing ads and lowering the level all skip the
 * ad. Every apply path ends in onResult, which calls onApplied only on activation and then
 * dismisses. Cancel can show an ad first when showAdOnBoostCancel is set.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import unnamed.AdCallback
import unnamed.BillingManager
import unnamed.BoostAnalytics
import unnamed.BoostType
import unnamed.CommonAdManager
import unnamed.DialogVolumeBassApplyBinding

@AndroidEntryPoint
class VolumeAndBassApplyDialog : Hilt_VolumeAndBassApplyDialog<DialogVolumeBassApplyBinding>() {

    override fun getLogTag(): String = "VolumeAndBassApplyDialog"

    @Inject
    internal lateinit var commonAdManager: CommonAdManager

    /**
     * The lambda reads the fragment's context each time it runs, so events resolve against
     * whatever context is attached at that moment.
     */
    private val analyticsManager = BoostAnalytics { context }

    /**
     * onCancel and onApplied are set by the caller; onApplied receives newProgress when the boost
     * is activated.
     */
    var onCancel: (() -> Unit)? = null
    var showAdOnBoostCancel: Boolean = false
    var onApplied: ((Int?) -> Unit)? = null
    var isIncreased: Boolean = true

    private var boostType: BoostType? = null

    /**
     * getInt returns 0 for a missing key, so these stay null only when the dialog has no arguments
     * at all.
     */
    private var lastProgress: Int? = null
    private var newProgress: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close the dialog, so only the two buttons and onResult end
        // it.
        this.isCancelable = false
        arguments?.let { args ->
            val typeName = args.getString("typeName") ?: ""
            // An unknown or missing typeName leaves boostType null, which means no icon is set and
            // the "type" field is left out of events.
            val nBoostType = BoostType.values().find { it.name == typeName }
            this.boostType = nBoostType
            // With arguments present, a missing key reads as false, so the dialog treats the
            // change as a decrease unless the caller says otherwise.
            this.isIncreased = args.getBoolean("isIncreased")
            this.lastProgress = args.getInt("lastProgress")
            this.newProgress = args.getInt("newProgress")
            this.showAdOnBoostCancel = args.getBoolean("showAdOnBoostCancelEnabled")
        }
        val event = AnalyticsManager.createEventBuilder(context, "apply_boost_popup_view")
        boostType?.let { event.addEvent(it.analyticsName(), "type") }
        event.flushEvents()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        boostType?.run {
            when (this) {
                BoostType.BASS -> binding.icon.setImageResource(R.drawable.ic_bass_apply)
                BoostType.VOLUME -> binding.icon.setImageResource(R.drawable.ic_volume_apply)
            }
        }

        // For example, with lastProgress 40 and newProgress 60, the second line reads "40% >
        // 60%?".
        binding.messageText.text =
            "${context?.getString(R.string.dialog_change_level, boostType?.displayName() ?: "")} \n${lastProgress}% > $newProgress%?"

        binding.applyButton.setOnClickListener {
            analyticsManager.trackBoostApply(boostType)
            if (isIncreased) {
                val isSubscribed = BillingManager.isFullSubscribed

                // Subscribers are activated at once, with no progress cover and no ad request.
                if (isSubscribed) {
                    analyticsManager.trackActivateWhileSubscribed(boostType)
                    onResult(true)
                    return@setOnClickListener
                } else {
                    // Cover the view with a progress bar while the boost ad is requested
                    binding.progressLayout.isVisible = true
                    binding.contentLayout.isInvisible = true
                }

                val adLoadRequest = commonAdManager.requestBoostAd(
                        requireActivity(),
                        boostType,
                        true
                )

                // The request event is logged only while a load is actually in flight.
                if (adLoadRequest?.isRequesting == true) {
                    analyticsManager.trackBoostAdRequest(boostType)
                }

                // An ad that has loaded decides the outcome: dismissing it counts as activation
                // unless it reports cancellation. With no loaded ad, the boost is granted anyway.
                runWhenPossible {
                    if (adLoadRequest?.loadedAd?.isAdLoaded == true) {
                        analyticsManager.trackBoostAdLoaded(boostType)
                        adLoadRequest.show(
                                requireActivity(),
                                onAdDismissed = { isCancelled ->
                                    onResult(!isCancelled)
                                }
                        )
                    } else {
                        onResult(true)
                    }
                }
            } else {
                // Lowering the level ends as not activated, so onApplied is not called and the
                // dialog closes after 1000 ms.
                onResult(false)
            }
        }

        binding.cancelButton.setOnClickListener {
            runWhenPossible(isCancelled = true) {
                analyticsManager.trackBoostCancelled(boostType)
                onCancel?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Runs [block] once the ad SDK is ready (or its wait timed out). A cancel runs it after an ad
     * when the remote config asks for one.
     */
    private fun runWhenPossible(isCancelled: Boolean = false, block: () -> Unit) {
        if (isCancelled) {
            // The cancel path uses showIfAllowed and its callback, and never goes through
            // runWhenReady.
            if (showAdOnBoostCancel) commonAdManager.showIfAllowed(viewLifecycleOwner, { block() }, null) else block()
        } else {
            // Apply blocks wait for ad SDK readiness through an AdCallback that also carries the
            // value 1.
            commonAdManager.runWhenReady(AdCallback(block, 1))
        }
    }

    override fun onDestroyView() {
        // This runs before super, while binding still exists, and hands runWhenReady null in place
        // of the apply block that touches binding.
        commonAdManager.runWhenReady(null)
        super.onDestroyView()
    }

    private fun onResult(wasBoostActivated: Boolean) {
        // runCatching swallows failures from this whole sequence, for example view access after
        // the view is gone.
        runCatching {
            (activity as? MainActivity)?.recreateLater()

            // When the boost was not activated, the progress cover is removed so the message is
            // visible again until the delayed dismiss.
            if (!wasBoostActivated) {
                binding.progressLayout.isGone = true
                binding.contentLayout.isVisible = true
            }

            if (wasBoostActivated) {
                // Passes newProgress to the caller.
                onApplied?.invoke(newProgress)
            }

            // Activation dismisses on the next main-loop pass, while every other outcome keeps the
            // dialog up for 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, if (wasBoostActivated) 0L else 1000L)
        }
    }
}
