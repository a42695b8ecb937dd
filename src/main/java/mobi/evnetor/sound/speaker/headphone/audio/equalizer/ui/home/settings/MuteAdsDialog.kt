package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.applovin.sdk.AppLovinSdk
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment
import unnamed.DialogMuteAdsBinding

/**
 * The settings' mute-ads choice: while its switch is on, ads play without sound (the ad SDK's muted
 * setting). The settings row is told the new state.
 */
class MuteAdsDialog : BaseDialogFragment<DialogMuteAdsBinding>(R.layout.dialog_mute_ads) {

    override fun getLogTag(): String = "MuteAdsDialog"

    override fun setupViews(savedInstanceState: Bundle?) {
        val settings = AppLovinSdk.getInstance(requireContext()).settings
        binding.muteAdsSwitch.isChecked = settings.isMuted
        binding.muteAdsSwitch.setOnCheckedChangeListener { _, muted ->
            settings.isMuted = muted
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to muted))
        }
    }

    companion object {
        const val RESULT_KEY = "mute_ads"
    }
}
