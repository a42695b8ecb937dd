/*
 * Dialog that closes on any of its four buttons; only the third one first calls agreeListener,
 * which the host sets to record agreement. It also closes itself whenever an entitlement is
 * active, both from onFinished and on each resume.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.DialogPrivacyNoteBinding
import unnamed.PremiumEntitlementManager

@AndroidEntryPoint
class PrivacyNoteDialog : Hilt_PrivacyNoteDialog<DialogPrivacyNoteBinding>() {
    override fun getLogTag(): String = "PrivacyNoteDialog"
    override fun getScreenName(): String = "privacy_note_popup"
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Nullable and unset by default; without a listener the third button just closes the dialog.
     */
    var agreeListener: (() -> Unit)? = null

    override fun onFinished() {
        if (PremiumEntitlementManager.isEntitled) {
            dismissAllowingStateLoss()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.primaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.thirdButton.setOnClickListener {
            // The listener runs before the dismiss, so the host's code executes while the dialog
            // is still showing.
            agreeListener?.invoke()
            dismissAllowingStateLoss()
        }

        binding.fourthButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // Dismiss when the entitlement is active
    override fun onResume() {
        super.onResume()
        if (PremiumEntitlementManager.isEntitled) {
            dismiss()
        }
    }
}
