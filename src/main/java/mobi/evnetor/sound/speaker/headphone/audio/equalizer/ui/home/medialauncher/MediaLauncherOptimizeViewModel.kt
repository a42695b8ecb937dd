/*
 * Switches the equalizer to a media preset picked from an app category. It enables the equalizer
 * first and logs an analytics event only when a preset is applied. Any exception is caught and
 * only logged.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.Context
import android.util.Log
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import li.EqualizerManager
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import yh.BaseViewModel

@HiltViewModel
class MediaLauncherOptimizeViewModel @Inject constructor() : BaseViewModel() {
    private val logTag = "MediaLauncherOptimizeViewModel"

    @Inject
    lateinit var equalizerManager: EqualizerManager
    fun applyMediaPreset(context: Context, category: String?, specialEvent: String, source: String?) {
        try {
            val preset = when {
                // A null or empty category maps to an empty preset name, and unknown categories
                // fall back to the music preset.
                category.isNullOrEmpty() -> ""
                category == "musicAndAudio" -> context.getString(R.string.preset_music)
                category == "videoStreaming" -> context.getString(R.string.preset_video)
                else -> context.getString(R.string.preset_music)
            }
            if (!equalizerManager.isEnabled()) {
                // Runs before the lookup, so the equalizer stays enabled even when no preset is
                // found.
                equalizerManager.setEnabled(true)
            }
            val presetItem = equalizerManager.getPresetByName(preset)
            // When no preset matches the name, nothing is applied and no analytics event is sent.
            presetItem?.let { soundPreset ->
                equalizerManager.applyPreset(soundPreset, true)
                AnalyticsManager.createEventBuilder(context, specialEvent).apply { addEvent(source, "from") }.flushEvents()
            }
        } catch (e: Exception) {
            Log.e(logTag, e.localizedMessage ?: e.toString())
        }
    }
}
