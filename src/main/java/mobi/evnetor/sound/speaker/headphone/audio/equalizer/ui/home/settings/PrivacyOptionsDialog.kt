package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.ump.UserMessagingPlatform

/**
 * Shows UMP's privacy options form, where the user edits the ad consent; it closes when the form
 * is dismissed.
 */
class PrivacyOptionsDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { dismissAllowingStateLoss() }
    }
}
