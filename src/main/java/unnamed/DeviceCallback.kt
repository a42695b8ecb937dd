package unnamed

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Headphones plugged in or out while the equalizer screen is shown: its controls are refreshed.
 */
class DeviceCallback(private val fragment: EqualizerFragment, private val kind: Int) : AudioDeviceCallback() {

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
        fragment.refreshControls()
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
        fragment.refreshControls()
    }
}
