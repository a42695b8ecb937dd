package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Refreshes the equalizer screen's controls on every resume, so a headset plugged or a premium
 * change while away is shown (and the free-user gate applied) again.
 */
class EqualizerLifecycleObserver(private val fragment: EqualizerFragment, private val kind: Int) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        fragment.refreshControls()
    }
}
