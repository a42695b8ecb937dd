/*
 * Presents four selectable 3D audio cards as a single-choice group and saves the chosen spatial
 * mode. Setup checks the first card. Each card's listener clears all four check states, re-checks
 * its own card, then writes its mode to prefManager.spatialMode. The cards map to modes 1, 2, 3
 * and 5, so for the fourth card the stored value is not its position.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.audio3dlanding

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentLandingAudio3dBinding
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.Audio3dView

@AndroidEntryPoint
class Audio3dLandingFragment : BaseFragment<FragmentLandingAudio3dBinding>(R.layout.fragment_landing_audio_3d) {
    private val TAG = "Audio3dLandingFragment"

    override fun getLogTag(): String = TAG

    override fun setupViews(savedInstanceState: Bundle?) {
        // Only the check state is set here; no mode is stored until a card is tapped.
        binding.setCv1Checked(true)

        binding.cv1.setCheckedChangeListener(object : Audio3dView.CheckedChangeListener {
            // The isChecked argument is ignored: whatever it says, the handler ends with this card
            // checked and rewrites its mode.
            override fun onCheckedChanged(isChecked: Boolean) {
                // Clearing must come before re-checking, or the tapped card would end up
                // unchecked.
                resetCheckedStates()
                binding.setCv1Checked(true)
                prefManager.spatialMode = 1
            }
        })

        binding.cv2.setCheckedChangeListener(object : Audio3dView.CheckedChangeListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                resetCheckedStates()
                binding.setCv2Checked(true)
                prefManager.spatialMode = 2
            }
        })

        binding.cv3.setCheckedChangeListener(object : Audio3dView.CheckedChangeListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                resetCheckedStates()
                binding.setCv3Checked(true)
                prefManager.spatialMode = 3
            }
        })

        binding.cv4.setCheckedChangeListener(object : Audio3dView.CheckedChangeListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                resetCheckedStates()
                binding.setCv4Checked(true)
                prefManager.spatialMode = 5
            }
        })
    }

    /**
     * Unchecks every card, so only one stays checked once a listener re-checks its own.
     */
    private fun resetCheckedStates() {
        binding.setCv1Checked(false)
        binding.setCv2Checked(false)
        binding.setCv3Checked(false)
        binding.setCv4Checked(false)
    }
}
