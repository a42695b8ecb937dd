/*
 * Full-screen dialog offering two choices: the primary button sends the user to the paywall
 * destination and closes the dialog, while the secondary button only closes it.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.graceperiod

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment
import unnamed.DialogGracePeriodBinding

class GracePeriodDialog : BaseFullScreenDialogFragment<DialogGracePeriodBinding>(
    R.layout.dialog_grace_period
) {
    override fun getLogTag(): String = "GracePeriodDialog"
    override fun getScreenName(): String = "grace_period_popup"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.primaryButton.setOnClickListener {
            // Navigation runs before dismiss, while the dialog is still attached to its navigation
            // host.
            findNavController().navigate(R.id.paywallFragment)
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
    }
}
