package unnamed

import android.util.Log
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Result of the ad shown after a preset is picked: 0 shown, 5 not allowed now, 6 privacy note not
 * agreed, 7 offline. Nothing else follows from it.
 */
class AdShownCallback(private val fragment: EqualizerFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(code: Any?) {
        Log.d(fragment.getLogTag(), "Preset ad result: $code")
    }
}
