package unnamed

import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragmentDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Switches of the equalizer screen: 0 the equalizer, 1 AutoEQ (premium only). Without entitlement
 * the equalizer may not be turned on while headphones are connected, nor AutoEQ at all: the switch
 * goes back off and the user is sent to premium.
 */
class CheckedChangeListener(private val fragment: EqualizerFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val manager = fragment.equalizerManager
        val gated = if (kind == 0) manager.isDeviceAvailable() else true
        if (isChecked && gated && !PremiumEntitlementManager.isEntitled) {
            (buttonView as? mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.CustomSwitch)
                ?.setCheckedWithoutListener(false)
            fragment.redirectToPremium()
            return
        }
        if (kind == 0) {
            manager.enqueue(EnableEqualizerTask(manager, isChecked, 0))
            fragment.binding.equalizerView.setActive(isChecked)
            val home = fragment.parentFragment?.parentFragment as? HomeFragment ?: return
            val message = if (isChecked) "Equalizer enabled." else "Equalizer disabled."
            val directions = HomeFragmentDirections.actionHomeFragmentToSuggestionsFragment(message)
            directions.arguments.putString("EXTRA_REDIRECT", "REDIRECT_EQUALIZER_SWITCH")
            NavHostFragment.findNavController(home).navigate(directions.actionId, directions.arguments)
        } else {
            manager.enqueue(EnableEqualizerTask(manager, isChecked, 5))
        }
    }
}
