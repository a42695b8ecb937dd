/*
 * Zero-argument callable whose kind picks the operation: 0 applies a preset on an equalizer
 * manager, 1 forwards to InMobiBanner.a, and any other value forwards to em.a. The secondary
 * constructor sets kind to 2, with the parser as target and the handler as argument. target and
 * argument are cast according to kind, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.util.Log
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.PublisherCallbacks
import com.inmobi.media.em
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
import org.xmlpull.v1.XmlPullParser

// kind selects which operation runs on target and argument
class PresetActionTask(
    val target: Any?,
    val argument: Any?,
    val flag: Boolean,
    val kind: Int
) : () -> Any? {

    constructor(parser: org.xmlpull.v1.XmlPullParser, flag: Boolean, handler: em) : this(parser, handler, flag, 2)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val manager = target as EqualizerManager
            val model = argument as PresetModel
            if (manager.isEnabled()) {
                val context = manager.context
                if (model.name == context.getString(R.string.preset_custom)) {
                    // Only the custom preset pushes its band configs to the manager here.
                    manager.enqueue(EqualizerTask(1, manager, model.configs))
                }
                if (flag) {
                    manager.getAudioPreferences().preferences.edit().putString("EQUALIZER_PRESET_NAME", model.name).apply()
                    // Configs are stored with a comma after each value, so [3, -2] is saved as
                    // "3,-2,".
                    if (model.name == context.getString(R.string.preset_custom)) {
                        manager.getAudioPreferences().preferences.edit()
                            .putString("EQUALIZER_PRESET_SETTINGS", model.configs.toList().joinToString("") { "$it," })
                            .apply()
                    }
                    Log.d("EqualizerManager", "Preset value has been updated. New status, preset: $model")
                }
            }
            // Posted even when the manager is disabled.
            manager.presetUpdates.postValue(model)
            Unit
        }
        1 -> InMobiBanner.a(target as InMobiBanner, argument as PublisherCallbacks, flag)
        else -> em.a(target as org.xmlpull.v1.XmlPullParser, flag, argument as em)
    }
}
