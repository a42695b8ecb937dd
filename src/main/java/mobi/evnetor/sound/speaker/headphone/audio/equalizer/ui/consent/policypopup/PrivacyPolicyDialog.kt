/*
 * Shows a dialog with policy text in which two labels become tappable links, and records consent
 * when the agree button is pressed. setupViews makes the text view handle link taps and fills it
 * from buildLinkedText. The agree handler saves two consent flags, notifies the consent helper,
 * runs the optional callback, enables third-party SDKs and logs an event, then closes the dialog.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPrivacyPolicyDialogBinding
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment
import unnamed.AudioPreferences
import unnamed.ConsentHelper

@AndroidEntryPoint
class PrivacyPolicyDialog : Hilt_PrivacyPolicyDialog<FragmentPrivacyPolicyDialogBinding>(R.layout.fragment_privacy_policy_dialog) {

    override fun getLogTag(): String = "PrivacyPolicyDialog"

    /**
     * Stays null unless assigned elsewhere; it runs only after both consent flags are saved.
     */
    private var onConsentCallback: (() -> Unit)? = null

    @Inject
    lateinit var prefManager: AudioPreferences

    override fun setupViews(savedInstanceState: Bundle?) = with(binding) {
        // Without LinkMovementMethod, the ClickableSpans in the text never receive taps.
        policyText.movementMethod = LinkMovementMethod.getInstance()
        policyText.text = buildLinkedText()
        agreeButton.setOnClickListener { onAgreeClicked(it) }
    }

    /**
     * Both flags are written before the callback and the analytics calls run, and dismiss comes
     * last.
     */
    private fun onAgreeClicked(view: View) {
        prefManager.isPrivacyPolicyAgreed = true
        ConsentHelper.notifyConsent(requireActivity())
        // apply() updates the in-memory value at once and writes it to disk in the background.
        prefManager.preferences.edit().putBoolean("PROMINENT_DISCLOSURE_AGREED", true).apply()
        onConsentCallback?.invoke()
        AnalyticsManager.setThirdPartySdksActive(requireActivity().application, true)
        AnalyticsManager.createEventBuilder(context, "consent_pass").flushEvents()
        dismiss()
    }

    /**
     * Finds the first occurrence of each label in the full string. If either label is missing
     * (index -1), no spans are added at all. Example: in "Read Terms and Privacy" with label
     * "Terms", start is 5 and the end is 5 + 5 = 10, exclusive.
     */
    private fun buildLinkedText(): Spannable {
        val fullText = getString(R.string.privacy_policy_string)
        val termsLabel = getString(R.string.terms_of_use_spannable)
        val privacyLabel = getString(R.string.privacy_policy_spannable)

        val termsStart = fullText.indexOf(termsLabel)
        val privacyStart = fullText.indexOf(privacyLabel)

        val spannable = SpannableStringBuilder(fullText)

        if (termsStart >= 0 && privacyStart >= 0) {
            // Each link gets three spans over the same range: click, underline and colour.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
            spannable.setSpan(PrivacyPolicySpan(), privacyStart, privacyStart + privacyLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(UnderlineSpan(), privacyStart, privacyStart + privacyLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)),
                privacyStart,
                privacyStart + privacyLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse("https://company.example/terms.html"))
                    // runCatching swallows failures such as no app handling the VIEW intent, so
                    // the tap then does nothing.
                    kotlin.runCatching { startActivity(intent) }
                }
            }, termsStart, termsStart + termsLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(UnderlineSpan(), termsStart, termsStart + termsLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)),
                termsStart,
                termsStart + termsLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Starts its activity from the tapped widget's context instead of the fragment.
     */
    private class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy.html"))
            kotlin.runCatching {
                widget.context.startActivity(intent)
            }
        }
    }
}
