/*
 * Keeps equalizer, boost, 3D audio, gaming mode, AutoEq and consent settings in the app's default
 * SharedPreferences. It takes the band count and built-in presets on demand from the
 * EqualizerManager provider. Band lists are stored as comma-separated integers and parsed back
 * into exactly bandCount values. Writes use apply(), so a read right after a write already sees
 * the new value while the disk commit runs asynchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import java.util.StringTokenizer

import javax.inject.Provider

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

class AudioPreferences(@JvmField val context: Context,
                       @JvmField val databaseProvider: Provider<EqualizerManager>) {

    /**
     * Must stay above hasActiveSettings. Initializers run in declaration order, and the getters
     * that flag reads go through preferences, which would still be null if it were declared later.
     */
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Evaluated once when the preferences object is created
    @JvmField
    val hasActiveSettings: Boolean =
        isAudio3dActive || isAutoEqActive || isGamingModeActive || isEqualizerActive || volumeBoostValue > 0 || bassBoostValue > 0

    /**
     * The elvis covers a null from getString, so the result is the normal preset name either way
     * when nothing is stored.
     */
    val equalizerPresetName: String
        get() = preferences.getString(
            "EQUALIZER_PRESET_NAME",
            context.getString(R.string.preset_normal)
        ) ?: context.getString(R.string.preset_normal)

    val equalizerPresetSettings: List<Int>?
        get() {
            val configs = preferences.getString("EQUALIZER_PRESET_SETTINGS", null)

            if (configs != null) {
                val tokenizer = StringTokenizer(configs, ",")
                // Reads exactly bandCount tokens. With 5 bands, "3,0,-2,1,4,7" gives [3, 0, -2, 1,
                // 4], while "3,0" throws NoSuchElementException at the third band. A non-numeric
                // token throws NumberFormatException.
                val settings = IntArray(database.equalizer.bandCount)

                for (i in 0 until database.equalizer.bandCount) {
                    settings[i] = tokenizer.nextToken().toInt()
                }

                return settings.toList()
            } else {
                // Used only when the key was never written: it returns the configs of the first
                // preset whose name equals the localized normal preset string.
                @Suppress("UNCHECKED_CAST")
                val presetModelsList = database.equalizer.getPresets() as List<PresetModel>

                presetModelsList.forEach { presetModelItem->
                    if (presetModelItem.name == context.getString(R.string.preset_normal)) {
                        return presetModelItem.configs.toList()
                    }
                }

                // With no such preset the getter throws instead of returning null, despite its
                // nullable type.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }

    var autoEqPresetName: String?
        get() = preferences.getString("AUTOEQ_SELECTED_PRESET_NAME", "")
        set(name) {
            preferences.edit().putString("AUTOEQ_SELECTED_PRESET_NAME", name).apply()
        }

    var autoEqPresetSettings: List<Int>?
        get() {
            // A missing key and an empty string both read as null. The setter stores an empty
            // string for a null list, so clearing round-trips to null.
            return preferences.getString("AUTOEQ_SELECTED_PRESET_SETTINGS", null)?.let {
                    settings ->
                if (settings.isEmpty()) {
                    return null
                }
                val tokenizer = StringTokenizer(settings, ",")
                val settingsIntArray = IntArray(database.equalizer.bandCount)

                for (i in 0 until database.equalizer.bandCount) {
                    settingsIntArray[i] = tokenizer.nextToken().toInt()
                }

                return settingsIntArray.toList()
            }
        }
        set(presetSettings) {
            val settings = StringBuilder()

            presetSettings?.let { safeList->
                for (i in safeList.indices) {
                    // Every value gets a trailing comma, so [2, -1, 0] is stored as "2,-1,0,".
                    // StringTokenizer skips the empty token when the getter reads it back.
                    settings.append(safeList[i]).append(",")
                }
            }

            preferences.edit()
                .putString("AUTOEQ_SELECTED_PRESET_SETTINGS", settings.toString()).apply()
        }

    var autoEqPresetPrimaryKey: Int?
        get() = preferences.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1).takeIf { it != -1 }
        set(primaryKey) {
            primaryKey?.let { safePrimaryKey->
                preferences.edit().putInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", safePrimaryKey).apply()
            } ?: run {
                preferences.edit().putInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1).apply()
            }
        }

    val bassBoostValue: Int
        get() = preferences.getInt("BASS_BOOST_VALUE", 0)

    val volumeBoostValue: Int
        get() = preferences.getInt("VOLUME_BOOST_VALUE", 0)

    /**
     * Defaults to true, so with nothing saved hasActiveSettings starts true through this flag
     * alone.
     */
    var isEqualizerActive: Boolean
        get() = preferences.getBoolean("EQUALIZER_ACTIVE", true)
        set(equalizerActive) {
            preferences.edit().putBoolean("EQUALIZER_ACTIVE", equalizerActive).apply()
        }

    var isAudio3dActive: Boolean
        get() = preferences.getBoolean("AUDIO_3D_ACTIVE", false)
        set(audio3dState) {
            preferences.edit().putBoolean("AUDIO_3D_ACTIVE", audio3dState).apply()
        }

    /** The 3D audio room the user picked: 1 near, 2 front, 3 wide, 5 grand (0 none yet). */
    var spatialMode: Int
        get() = preferences.getInt("AUDIO_3D_MODE", 0)
        set(mode) {
            preferences.edit().putInt("AUDIO_3D_MODE", mode).apply()
        }

    var isGamingModeActive: Boolean
        get() = preferences.getBoolean("GAMING_MODE_ACTIVE", false)
        set(gamingModeState) {
            preferences.edit().putBoolean("GAMING_MODE_ACTIVE", gamingModeState).apply()
        }

    var isAutoEqActive: Boolean
        get() = preferences.getBoolean("IS_AUTO_EQ_ACTIVE", false)
        set(autoEqState) {
            preferences.edit().putBoolean("IS_AUTO_EQ_ACTIVE", autoEqState).apply()
        }

    var isPrivacyPolicyAgreed: Boolean
        get() = preferences.getBoolean("PRIVACY_POLICY_AGREED", false)
        set(agreed) {
            preferences.edit().putBoolean("PRIVACY_POLICY_AGREED", agreed).apply()
        }

    /**
     * Calls the provider on every access, twice per band-list read. Whether that returns a shared
     * instance depends on the provider's binding.
     */
    val database: EqualizerManager
        get() = databaseProvider.get()

    fun disableAudio3d() {
        preferences.edit().putBoolean("AUDIO_3D_ACTIVE", false).apply()
    }

    /**
     * This key and SEARCH_AND_CHECK_APP are written here but never read back by this class.
     */
    fun setMediaLauncherAlive(isAlive: Boolean) {
        preferences.edit().putBoolean("IS_MEDIA_LAUNCHER_ALIVE", isAlive).apply()
    }

    fun setSearchAndCheckApp(searchAndCheckApp: Boolean) {
        preferences.edit().putBoolean("SEARCH_AND_CHECK_APP", searchAndCheckApp).apply()
    }

}
