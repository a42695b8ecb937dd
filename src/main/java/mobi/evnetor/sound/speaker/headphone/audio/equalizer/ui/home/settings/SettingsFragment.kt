/*
 * Builds the settings screen, where most rows change or open one setting and log an analytics
 * event along the way. The privacy explanation gets a colored, tappable range over the
 * privacy-policy phrase, and tapping it opens the policy dialog. Switch states are read from their
 * stores during setup and set again after each tap. The mute-ads switch is the exception: it
 * follows the result that the mute dialog posts through the parent fragment manager. The
 * remove-ads row is hidden for full subscribers, and this is checked in setupViews, onResume and
 * onFinished.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.applovin.sdk.AppLovinSdk
import com.syvano.analytics.AnalyticsManager
import com.google.android.ump.ConsentInformation
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.AdsInitializer
import unnamed.BillingManager
import unnamed.BillingSource
import unnamed.EnableEqualizerTask
import unnamed.LinkSpan
import unnamed.PrivacySettingsBinding
import utils.ViewUtils

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<PrivacySettingsBinding>() {

    override fun getLogTag(): String = "SettingsFragment"
    override fun getScreenName(): String = "settings_page"

    private val viewModel: SettingsViewModel by viewModels()

    override fun onFinished() {
        updateVisibility()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val textColor = requireContext().getColor(R.color.colorPrimaryDark)
        val context = requireContext()
        // The span gets the tapped view and navigates from that view's nav controller.
        val navSpan = LinkSpan({ clicked -> clicked.findNavController().navigate(R.id.privacyPolicyDialog) })
        val navColor = ForegroundColorSpan(textColor)
        val spans = arrayOf<Any>(navSpan, navColor)
        val explanation = context.getString(R.string.settings_privacy_explanation)
        val spannable = SpannableString(explanation)
        val privacyPolicy = context.getString(R.string.privacy_policy_spannable)
        // Link and color the privacy policy part of the explanation
        val start = explanation.indexOf(privacyPolicy)
        // Both spans cover the same range, start to start plus the phrase length. The phrase must
        // occur in the explanation, because otherwise indexOf gives -1 and that start is out of
        // range for setSpan.
        for (span in spans) {
            spannable.setSpan(span, start, start + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.privacyExplanation.text = spannable
        // Without this movement method the TextView does not pass taps on the linked range to
        // navSpan.
        binding.privacyExplanation.movementMethod = LinkMovementMethod.getInstance()
        binding.thirdPartySwitch.isChecked = AnalyticsManager.isThirdPartyOpen()
        binding.thirdPartyLayout.setOnClickListener {
            AnalyticsManager.createEventBuilder(context, "third_party_change").flushEvents()
            // Tapping the row flips the stored analytics setting; the switch then shows it.
            AnalyticsManager.setThirdPartyOpen(!AnalyticsManager.isThirdPartyOpen())
            // The switch is read back from AnalyticsManager instead of from the negated value, so
            // it shows whatever was actually stored.
            binding.thirdPartySwitch.isChecked = AnalyticsManager.isThirdPartyOpen()
        }
        // With != false, a null consentManager or a null result counts as checked, so only an
        // explicit false turns the switch off.
        binding.personalizedAdsSwitch.isChecked = AdsInitializer.consentManager?.isPersonalizedAds() != false
        binding.personalizedAdsLayout.setOnClickListener {
            AnalyticsManager.createEventBuilder(context, "personalized_ads_change").flushEvents()
            // The manager gets the opposite of the current value. The !! means consentManager must
            // be set by the time this row is tapped.
            AdsInitializer.consentManager?.onPersonalizedAdsChanged(requireActivity(), !AdsInitializer.consentManager?.isPersonalizedAds()!!)
            binding.personalizedAdsSwitch.isChecked = AdsInitializer.consentManager?.isPersonalizedAds() != false
        }
        // Global mix is stored under "GLOBAL_MIX_ACTIVE" in the audio preferences, and a missing
        // key reads as off.
        binding.globalMixSwitch.isChecked =
            equalizerManager.getAudioPreferences().preferences.getBoolean("GLOBAL_MIX_ACTIVE", false)
        binding.globalMixLayout.setOnClickListener {
            AnalyticsManager.createEventBuilder(context, "global_mix_toggle").flushEvents()
            val active = !equalizerManager.getAudioPreferences().preferences.getBoolean("GLOBAL_MIX_ACTIVE", false)
            // The change is queued as a task rather than written here, so the switch is set to the
            // requested value instead of being read back from preferences.
            equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, active, 3))
            binding.globalMixSwitch.isChecked = active
        }
        binding.muteAdsSwitch.isChecked = AppLovinSdk.getInstance(context).settings.isMuted
        // The listener is tied to viewLifecycleOwner, so it is dropped with the view. The result
        // bundle carries the new state under the same key used for the request.
        parentFragmentManager.setFragmentResultListener(MuteAdsDialog.RESULT_KEY, viewLifecycleOwner) { _, result ->
            binding.muteAdsSwitch.isChecked = result.getBoolean(MuteAdsDialog.RESULT_KEY)
        }
        binding.muteAdsLayout.setOnClickListener {
            AnalyticsManager.createEventBuilder(context, "mute_ads_click").flushEvents()
            it.findNavController().navigate(R.id.muteAdsDialog)
        }
        binding.removeAdsLayout.setOnClickListener {
            // Users with ads disabled get the cancel-subscription prompt, and only that branch
            // logs an event. Everyone else gets the subscription dialog tagged with the SETTINGS
            // source.
            if (BillingManager.areAdsDisabled) {
                BillingManager.promptCancelSubscription(requireActivity())
                AnalyticsManager.createEventBuilder(context, "unsubscribe_click").apply { addEvent(BillingSource.SETTINGS.redirect, "redirect_from") }.flushEvents()
            } else {
                BillingManager.showSubLockDialog(
                    BillingSource.SETTINGS,
                    requireActivity()
                )
            }
        }
        // The row appears only when the consent status is REQUIRED, so a null consentInfo hides
        // it.
        binding.editAdSettingsLayout.isVisible =
            consentInfo?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        binding.editAdSettingsLayout.setOnClickListener {
            PrivacyOptionsDialog().show(
                requireActivity().supportFragmentManager,
                PrivacyOptionsDialog::class.java.simpleName
            )
        }
        binding.aboutButton.setOnClickListener {
            AnalyticsManager.createEventBuilder(context, "about_us_click").flushEvents()
            it.findNavController().navigate(R.id.aboutUsDialog)
        }
        // Visibility is first set here and then refreshed on every resume, so it keeps up with
        // subscription changes made elsewhere.
        updateVisibility()
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    private fun updateVisibility() {
        val isHidden = BillingManager.isFullSubscribed
        if (isHidden) {
            ViewUtils.hide(binding.removeAdsLayout)
        } else {
            ViewUtils.show(binding.removeAdsLayout)
        }
    }
}
