/*
 * A dialog shown when premium access is lost. On setup it logs a premium_lose_popup_view event
 * tagged with where it was opened from, and it wires the confirm and cancel buttons to
 * ActionClickListener. When onFinished finds the user entitled again, the dialog dismisses itself.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.lose3daudio

import android.os.Bundle

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionClickListener
import unnamed.DialogLoseAccessAutoEqBinding
import unnamed.PremiumEntitlementManager

@AndroidEntryPoint
class LoseAccessAutoEqDialogFragment: Hilt_LoseAccessAutoEqDialogFragment<DialogLoseAccessAutoEqBinding>() {

    /**
     * This is lateinit, so it has to be assigned before anything reads it.
     */
    lateinit var analytics: () -> Unit


    private val TAG = "LoseAccess3dAudioDialogFragment"

    override fun getLogTag(): String = TAG



    override fun setupViews(savedInstanceState: Bundle?) {


        // Log analytics based on redirectFrom
        if (redirectFrom == "REDIRECT_TRIAL_SCREEN") {
            // Both branches log the same event name, and only the redirect_from value differs. Any
            // redirectFrom other than REDIRECT_TRIAL_SCREEN is logged as
            // REDIRECT_EQUALIZER_FRAGMENT.
            AnalyticsManager.createEventBuilder(
                context,
                "premium_lose_popup_view"
            ).apply {
                addEvent("REDIRECT_TRIAL_SCREEN","redirect_from")
            }.flushEvents()
        } else {
            AnalyticsManager.createEventBuilder(
                context,
                "premium_lose_popup_view"
            ).apply {
                addEvent("REDIRECT_EQUALIZER_FRAGMENT","redirect_from")
            }.flushEvents()
        }

        binding.confirmButton.setOnClickListener(ActionClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 1))

    }

    override fun onFinished() {
        // onFinished can arrive after the fragment has been detached, and dismiss needs the
        // fragment to be attached to a fragment manager.
        if (!isAdded) return
        // If the user is still not entitled, the dialog stays open.
        if (PremiumEntitlementManager.isEntitled) dismiss()
    }

    override fun getScreenName(): String = ""

}
