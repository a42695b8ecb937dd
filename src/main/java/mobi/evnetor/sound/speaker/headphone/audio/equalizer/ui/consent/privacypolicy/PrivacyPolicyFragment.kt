/*
 * Shows the privacy policy text with its terms-of-use and privacy-policy phrases styled as link
 * ranges. setupViews loads the full text and both phrases from string resources, finds where each
 * phrase starts, layers three spans over each range, sets the result on the view, then sets a
 * movement method so taps reach those spans.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.privacypolicy

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment
import unnamed.FragmentPrivacyPolicyBinding
import unnamed.LinkSpan

class PrivacyPolicyFragment :
    BaseFragment<FragmentPrivacyPolicyBinding>(R.layout.fragment_privacy_policy) {
    override fun getLogTag(): String = "PrivacyPolicyFragment"
    override fun getScreenName(): String = "consent_screen"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.privacyPolicyText.apply {
            val resolvedText = getString(R.string.privacy_policy_string)
            val termsOfUseString = getString(R.string.terms_of_use_spannable)
            val privacyPolicySr = getString(R.string.privacy_policy_spannable)
            // indexOf returns the first occurrence or -1, so a phrase that appears twice is styled
            // only where it first appears.
            val termOfUseLink = resolvedText.indexOf(termsOfUseString)
            val privacyPolicyLink = resolvedText.indexOf(privacyPolicySr)
            // If the guard below fails, this builder is set with no spans, so the plain text still
            // shows.
            val spanString = SpannableStringBuilder(resolvedText)

            // Clickable, underlined and colored links, only when both phrases are present
            if (termOfUseLink >= 0 && privacyPolicyLink >= 0) {
                // LinkSpan receives index 0 here and 1 for the terms range, which tells the two
                // links apart. Ranges run from start inclusive to end exclusive: a phrase at index
                // 10 with length 14 covers characters 10 to 23.
                spanString.setSpan(
                    LinkSpan(this@PrivacyPolicyFragment, 0),
                    privacyPolicyLink,
                    privacyPolicyLink + privacyPolicySr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    UnderlineSpan(),
                    privacyPolicyLink,
                    privacyPolicyLink + privacyPolicySr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    ForegroundColorSpan(this@PrivacyPolicyFragment.resources.getColor(R.color.colorPrimaryDark)),
                    privacyPolicyLink,
                    privacyPolicyLink + privacyPolicySr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    LinkSpan(this@PrivacyPolicyFragment, 1),
                    termOfUseLink,
                    termOfUseLink + termsOfUseString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    UnderlineSpan(),
                    termOfUseLink,
                    termOfUseLink + termsOfUseString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    ForegroundColorSpan(this@PrivacyPolicyFragment.resources.getColor(R.color.colorPrimaryDark)),
                    termOfUseLink,
                    termOfUseLink + termsOfUseString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spanString
        }

        // Without LinkMovementMethod the view does not pass taps to clickable spans, leaving them
        // styled but inert; it is set even when no spans were added.
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }
}
