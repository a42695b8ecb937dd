package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Provider
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

/**
 * The single entry the screens, receivers and the service use for audio work. Work is handed over
 * as task objects and runs one at a time, in order, on a single background thread that drives the
 * engine.
 */
class EqualizerManager(
    val context: Context,
    val equalizer: EqualizerController,
    private val preferencesProvider: Provider<AudioPreferences>,
) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Receives every preset that is selected or applied, whether or not the equalizer is on.
     */
    val presetUpdates = MutableLiveData<PresetModel>()

    init {
        enqueue {
            // The stored levels go to the effect first, then the engine sets itself up.
            EqualizerTask(1, this, currentPreset.configs).invoke()
            equalizer.initialize()
            Log.d("EqualizerManager", "Equalizer manager has been initialized.")
        }
    }

    fun enqueue(task: () -> Any?) {
        executor.execute { task() }
    }

    fun getAudioPreferences(): AudioPreferences = preferencesProvider.get()

    fun isEnabled(): Boolean = getAudioPreferences().isEqualizerActive

    fun setEnabled(enabled: Boolean) {
        enqueue(EnableEqualizerTask(this, enabled, 0))
    }

    val currentPreset: PresetModel
        get() = equalizer.resolveCurrentPreset()

    fun getPresetByName(name: String): PresetModel? = equalizer.getPresets().firstOrNull { it.name == name }

    /**
     * Writes the preset's gains to the effect and, when save is set, stores it as the selection.
     * The custom preset's gains are written by PresetActionTask itself.
     */
    fun applyPreset(model: PresetModel, save: Boolean) {
        if (model.name != context.getString(R.string.preset_custom)) {
            enqueue(ApplyPresetTask(0, this, model))
        }
        enqueue(PresetActionTask(this, model, save, 0))
    }

    fun setVibrationActive(active: Boolean) {
        getAudioPreferences().preferences.edit().putBoolean("VIBRATION_ACTIVE", active).apply()
    }

    /**
     * True while wired or Bluetooth headphones, a headset or a USB headset is connected.
     */
    fun isDeviceAvailable(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                it.type == AudioDeviceInfo.TYPE_USB_HEADSET
        }
    }
}
