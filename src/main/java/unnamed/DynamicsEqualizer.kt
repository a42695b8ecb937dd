package unnamed

import android.content.Context
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.PresetReverb
import android.util.Log
import javax.inject.Provider
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

/**
 * Drives one DynamicsProcessing effect and an optional PresetReverb for audio 3D. Settings come
 * from the provider on every access.
 */
class DynamicsEqualizer(private val context: Context, private val settingsProvider: Provider<AudioPreferences>) :
    EqualizerController {
    /**
     * Indicates the given audio session id.
     */
    private var audioSessionId = 0

    /**
     * The last session id a player opened; turning global mix off returns to it.
     */
    private var playerSessionId = 0

    /**
     * This variable represents the dynamics processing instance.
     */
    private var dynamicsProcessing: DynamicsProcessing? = null

    /**
     * Indicates the preset reverb instance.
     */
    private var presetReverb: PresetReverb? = null

    /**
     * Returns the current audio preferences from the provider.
     */
    val settings: AudioPreferences
        get() = settingsProvider.get()

    override fun initialize() {
        // Global mix forces session 0. Otherwise the id last given to setAudioSessionId is kept.
        audioSessionId = if (settings.preferences.getBoolean(
                "GLOBAL_MIX_ACTIVE",
                false
            )
        ) 0 else audioSessionId

        // The first call creates the instance. Later identical calls only retry while creation
        // keeps failing.
        setupDynamicsProcessing(audioSessionId)
        setupDynamicsProcessing(audioSessionId)
        setupDynamicsProcessing(audioSessionId)
        // A reverb is only created while audio 3D is active and no reverb object is held.
        setupPresetReverb(audioSessionId)
        setupDynamicsProcessing(audioSessionId)
        setupDynamicsProcessing(audioSessionId)

        // Only the curve of the feature that is active is written. Nothing is written while none is.
        when {
            settings.isGamingModeActive -> applyPreset(gamePresets.first())
            settings.isAutoEqActive -> getAutoEqPreset()?.let { applyPreset(it) }
            settings.isEqualizerActive -> applyPreset(resolveCurrentPreset())
        }
    }

    /**
     * The setup calls run before the field is updated, so they see a different id and attach a
     * new instance and reverb to the given session.
     */
    override fun setAudioSessionId(sessionId: Int) {
        // Only react when the audio session id changes.
        if (audioSessionId != sessionId) {
            if (sessionId != 0) playerSessionId = sessionId
            //Update audio session id
            setupDynamicsProcessing(sessionId)
            setupPresetReverb(sessionId)

            //Store the last audio session id in the class property.
            audioSessionId = sessionId

            // Repeating this call only does work while the instance is still null after a failed
            // creation.
            setupDynamicsProcessing(audioSessionId)
            setupDynamicsProcessing(audioSessionId)
        }
    }

    /**
     * Gains are hundredths of a dB, so 300 becomes 3.0 dB. The model needs at least bandCount
     * entries. A shorter array throws inside runCatching after earlier bands were changed locally,
     * so nothing is sent and the effect is not re-enabled.
     */
    override fun applyPreset(model: PresetModel) {
        // Check whether the equalizer feature is enabled.
        if (!settings.isEqualizerActive && !settings.isGamingModeActive && !settings.isAutoEqActive) {
            Log.d("EqualizerAbove29", "Equalizer or gaming mode feature is not enable. Returning...")
            return
        }
        //Make sure the dynamics processing is set up for the current audio session id.
        setupDynamicsProcessing(audioSessionId)

        // Any failure here skips both the send and the enable.
        runCatching {
            //Get the 1st post equalizer of the first channel from the dynamics processing instance
            val postEq = dynamicsProcessing?.getPostEqByChannelIndex(0)

            //Prevent manipulation of the original list by making a copy.
            val copiedPresets = model.configs.toList()

            //Loop as the number of equalizer bands
            (0 until bandCount).forEach {
                //Get the equalizer band
                val band = postEq?.getBand(it)

                //Check whether the equalizer band exists or not.
                band?.let { eqBand ->
                    //Get the preset value from the copied preset configuration.
                    val presetConfig = copiedPresets[it]

                    //The output levels are being adjusted according to the preset values.
                    val outputLevel =
                         presetConfig / 100f


                    //Set the calculated output levels to the equalizer band.
                    eqBand.gain = outputLevel
                }
            }

            //Send the manipulated equalizer configuration to the dynamic processor
            dynamicsProcessing?.setPostEqAllChannelsTo(postEq)

            //Re-enable dynamic processing
            dynamicsProcessing?.enabled = true
        }.onFailure {
            //An exception occurred while performing the operations. The error is logged to the logcat for development.
            Log.e(
                "EqualizerAbove29",
                "An error occurred while performing preset operation with dynamics processing.",
                it
            )
        }
    }

    /**
     * This method resets all post equalizer band gains to zero.
     */
    fun clearEqualizer() {
        // This does the same as releaseEqualizer, and does nothing when no instance exists.
        runCatching {
            // Get the default post equalizer:
            dynamicsProcessing?.getPostEqByChannelIndex(0).run {
                this?.let { postEq ->
                    // Set output levels to 0:
                    for (i in 0 until postEq.bandCount) {
                        val postEqBand = postEq.getBand(i)
                        postEqBand.gain = 0.0f
                    }

                    // Apply post equalizer:
                    dynamicsProcessing?.setPostEqAllChannelsTo(this)
                }
            }
        }.onFailure {
            //An exception occurred while performing the operations. The error is logged to the logcat for development.
            Log.e(
                "EqualizerAbove29",
                "An error occurred while releasing equalizer.",
                it
            )
        }
    }

    override fun setGlobalMixEnabled(enabled: Boolean) {
        //Store the audio effects feature isGlobalMixEnabled status in the shared preference object.
        settings.preferences.edit().putBoolean("GLOBAL_MIX_ACTIVE", enabled).apply()

        // While gaming mode is active the effect is not reconfigured. The preference above is
        // still stored and is read by the next initialize.
        val isNotGamingModeActive: Boolean = !settings.isGamingModeActive

        //If the game mode is not active, this method resets the equalizer and reapplies the current preset.
        if (isNotGamingModeActive) {


            // Both branches zero the same post-EQ gains. The effect stays enabled either way.
            if (enabled) {
                //Set the gaming audio effects feature isGlobalMixEnabled status false.
                settings.isGamingModeActive = false

                //Cancel the equalizer feature if it is already enabled.
                clearEqualizer()
            } else {
                //Release the equalizer
                releaseEqualizer()
            }


            // Global mix moves to session 0; turning it off returns to the player's session.
            setAudioSessionId(if (enabled) 0 else playerSessionId)

            //Setup dynamics processing
            setupDynamicsProcessing(audioSessionId)

            //Apply the current preset and configurations to sound manipulation system
            applyPreset(resolveCurrentPreset())

            Log.d(
                "EqualizerAbove29",
                "Global mix state is updated. New state: $enabled"
            )
        }
    }

    /**
     * This method clears the dynamics processing equalizer.
     */
    fun releaseEqualizer() {
        // The instance is kept and stays enabled; only post-EQ gains are set to 0. The loop uses
        // the effect's own band count, not bandCount.
        runCatching {
            // Get the default post equalizer:
            dynamicsProcessing?.getPostEqByChannelIndex(0).run {
                this?.let { postEq ->
                    // Set output levels to 0:
                    for (i in 0 until postEq.bandCount) {
                        val postEqBand = postEq.getBand(i)
                        postEqBand.gain = 0f
                    }

                    // Apply post equalizer:
                    dynamicsProcessing?.setPostEqAllChannelsTo(this)
                }
            }
        }.onFailure {
            //An exception occurred during the operations. The error is logged to the logcat for development purposes.
            Log.e(
                "EqualizerAbove29",
                "An error occurred while releasing equalizer.",
                it
            )
        }
    }

    /**
     * The flag is set first so that applyPreset's guard passes. releaseAutoEq zeroes the post-EQ
     * gains, so the preset must be applied after it.
     */
    override fun setEqualizerEnabled(enabled: Boolean) {
        //Update the equalizer feature status as enabled.
        settings.isEqualizerActive = enabled

        //Check whether the equalizer must be disabled or enabled.
        if (enabled) {
            //Disable game mode if it is already active.
            if (settings.isGamingModeActive) {
                settings.isGamingModeActive = false

                clearEqualizer()
            }


            //Disable autoeq feature if it is active.
            settings.isAutoEqActive = false

            //Release AutoEq
            releaseAutoEq()

            //Apply the current preset to the equalizer.
            applyPreset(resolveCurrentPreset())
        } else {
            //Release the equalizer.
            releaseEqualizer()
        }

        Log.d(
            "EqualizerAbove29",
            "Equalizer state is updated. New state: $enabled"
        )
    }

    /**
     * Returns the currently selected preset. Falls back to the normal preset and applies it
     * when the selected preset cannot be found.
     */
    override fun resolveCurrentPreset(): PresetModel {
        val presetName = settings.equalizerPresetName
        // Custom is built from the stored custom settings and never from the all-zero list entry.
        if (presetName == context.getString(R.string.preset_custom)) {
            return PresetModel(
                context.getString(R.string.preset_custom),
                settings.equalizerPresetSettings!!.toIntArray(),
                "custom"
            )
        }

        // `first` throws NoSuchElementException when no localized preset name matches the stored
        // name. That exception selects the fallback.
        return try {
            getPresets().first { it.name == settings.equalizerPresetName }
        } catch (e: Exception) {
            // On the fallback path this getter also pushes the normal preset to the effect. That
            // path goes through applyPreset, which calls setupDynamicsProcessing again.
            getPresets().first { it.name == context.getString(R.string.preset_normal) }.also {
                applyPreset(it)
            }
        }
    }

    /**
     * The flag is set first so that applyPreset's guard passes. Disabling only zeroes the gains
     * and does not restore another preset.
     */
    override fun setGameModeEnabled(enabled: Boolean) {
        //Store the game mode status in the shared preference object.
        settings.isGamingModeActive = enabled

        //If the feature is currently active, then this method initializes the equalizer with the first game preset.
        if (enabled) {
            //Cancel the equalizer and 3d audio features if any of these features are active.
            settings.isEqualizerActive = false
            settings.disableAudio3d()

            //Cancel the autoeq feature if it is already enabled.
            settings.isAutoEqActive = false

            //Clear the equalizer if it has been enabled.
            releaseEqualizer()

            //Release audio 3d functions.
            releasePresetReverb()
            //Release AutoEq
            releaseAutoEq()


            //Setup the dynamics processing.
            setupDynamicsProcessing(audioSessionId)

            //Get the first game preset (The name of the game is PUBG) and apply that value to the equalizer.
            applyPreset(gamePresets.first())

        } else {
            //Cancel the game mode if it is active.
            clearEqualizer()
        }

        Log.d(
            "EqualizerAbove29",
            "Game mode state is updated. New state: $enabled"
        )
    }

    /**
     * Enabling only clears the other features. The AutoEQ curve itself is written by
     * applyAutoEqPreset.
     */
    override fun setAutoEqEnabled(enabled: Boolean) {
        //Indicate the autoeq feature status as enabled.
        settings.isAutoEqActive = enabled

        if (enabled) {
            //Disable the equalizer, game mode and 3d sound effects.
            settings.isEqualizerActive = false
            settings.disableAudio3d()
            settings.isGamingModeActive = false

            //Release the game mode, equalizer and 3d sound effects.
            clearEqualizer()
            // This repeats the zeroing clearEqualizer just did.
            releaseEqualizer()
            releasePresetReverb()
        } else {
            //Release the autoeq feature.
            releaseAutoEq()
        }

        Log.d(
            "EqualizerAbove29",
            "AutoEQ state is updated. New state: $enabled"
        )
    }

    /**
     * This also deletes the stored AutoEQ name, settings and primary key.
     */
    override fun resetAutoEq() {
        releaseAutoEq()
    }


    /**
     * Builds a new list on every call with localized names. resolveCurrentPreset matches on those
     * names. Each array needs 10 entries in hundredths of a dB.
     */
    override fun getPresets(): List<PresetModel> {
        return listOf(
            PresetModel(
                context.getString(R.string.preset_normal),
                intArrayOf(300, 0, 0, 0, 0, 0, 0, 0, 0, 300), "normal"
            ),
            PresetModel(
                context.getString(R.string.preset_classical),
                intArrayOf(500, 400, 300, 100, -200, 100, 300, 400, 400, 500),
                "classical"
            ),
            PresetModel(
                context.getString(R.string.preset_dance),
                intArrayOf(600, 500, 300, 100, 0, 200, 300, 400, 200, 100), "dance"
            ),
            PresetModel(
                context.getString(R.string.preset_flat),
                intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                "flat"
            ),
            PresetModel(
                context.getString(R.string.preset_folk),
                intArrayOf(300, 200, 100, 50, 0, 0, 200, 200, 0, -100),
                "folk"
            ),
            PresetModel(
                context.getString(R.string.preset_heavy_metal),
                intArrayOf(400, 300, 200, 100, 500, 900, 800, 500, 300, 0),
                "heavy_metal"
            ),
            PresetModel(
                context.getString(R.string.preset_hip_hop),
                intArrayOf(500, 400, 360, 320, 300, 0, 50, 100, 200, 300),
                "hip_hop"
            ),
            PresetModel(
                context.getString(R.string.preset_jazz),
                intArrayOf(400, 300, 200, 100, 0, -200, 0, 200, 400, 500),
                "jazz"
            ),
            PresetModel(
                context.getString(R.string.preset_pop),
                intArrayOf(-100, 0, 200, 300, 400, 500, 300, 100, 0, -200),
                "pop"
            ),
            PresetModel(
                context.getString(R.string.preset_rock),
                intArrayOf(500, 450, 400, 300, 100, -100, 100, 300, 400, 500),
                "rock"
            ),
            PresetModel(
                context.getString(R.string.preset_acoustic),
                intArrayOf(700, 600, 500, 300, 100, 0, 200, 400, 400, 400),
                "acoustic"
            ),
            PresetModel(
                context.getString(R.string.preset_vocal_boost),
                intArrayOf(-300, -200, -150, -100, 100, 400, 350, 300, 250, 200),
                "vocal_boost"
            ),
            PresetModel(
                context.getString(R.string.preset_bass_boost),
                intArrayOf(1000, 700, 400, 300, 200, 0, 0, 0, 0, 0),
                "bass_boost"
            ),
            PresetModel(
                context.getString(R.string.preset_treble_boost),
                intArrayOf(0, 0, 0, 0, 0, 100, 200, 300, 500, 600),
                "treble_boost"
            ),
            PresetModel(
                context.getString(R.string.preset_deep_house),
                intArrayOf(600, 600, 500, 400, 0, -100, 100, 400, 200, -100),
                "deep_house"
            ),
            PresetModel(
                context.getString(R.string.preset_dream),
                intArrayOf(800, 700, 600, 100, 0, -400, -450, -500, -550, -600),
                "dream"
            ),
            PresetModel(
                context.getString(R.string.preset_video),
                intArrayOf(400, 600, 300, 400, 300, 500, 0, 400, 400, 900),
                "video"
            ),
            PresetModel(
                context.getString(R.string.preset_music),
                intArrayOf(0, 200, 0, 0, 0, 0, 0, -400, -800, -300),
                "music"
            ),
            PresetModel(
                context.getString(R.string.preset_custom),
                intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                "custom"
            )
        )
    }


    /**
     * initialize and setGameModeEnabled both apply the first entry, so order matters. Its 1500 is
     * a 15 dB boost.
     */
    override val gamePresets: List<PresetModel>
        /**
         * This method return all of our game presets.
         * @return List of game presets.
         */
        get() = listOf(
            PresetModel(
                "PUBG",
                intArrayOf(100, 800, 600, 600, 0, 0, 400, 1500, 1000, 500),
                "game_mode"
            ),
            PresetModel(
                "Call Of Duty: Modern Warfare",
                intArrayOf(-600, -100, 0, -400, -100, 0, 0, 0, 100, -200),
                "game_mode"
            ),
            PresetModel(
                "Call of Duty: Warzone",
                intArrayOf(-700, -700, -700, -700, 300, 300, 300, 800, 800, 800),
                "game_mode"
            ),
            PresetModel(
                "Counter Strike: Global Offensive",
                intArrayOf(0, 0, 0, 200, 400, 550, 850, 1000, 800, 600),
                "game_mode"
            ),
            PresetModel(
                "Razer Nari headset:",
                intArrayOf(-600, -100, 0, -400, -100, 0, 0, 0, 100, -200),
                "game_mode"
            )
        )


    /**
     * Must equal the post-EQ band count given to the config builder, the 10 cutoff frequencies,
     * the labels and the length of every preset array.
     */
    override val bandCount: Int
        get() = 10

    /**
     * Display text only. The third band's actual cutoff is 145 Hz.
     */
    override val bandLabels: List<String>
        get() = listOf("31", "62", "125", "250", "500", "1K", "2K", "4K", "8K", "16K")

    /**
     * When AutoEQ is off, the stored AutoEQ preset is deleted instead of applied.
     */
    override fun applyAutoEqPreset(model: PresetModel) {
        //Check whether the feature is active or not.
        if (!settings.isAutoEqActive) {
            //Release AutoEQ
            releaseAutoEq()


            //Cancel the method execution.
            Log.d("EqualizerAbove29", "AutoEQ feature is not active. Returning...")
            return
        }

        // A model with an empty name or empty configs is stored but then reads back as null, so
        // nothing is applied.
        setAutoEqPreset(model)

        //Setup the dynamics processing.
        setupDynamicsProcessing(audioSessionId)

        //Resolve the stored AutoEQ preset and apply it. The configuration values will be sent to dynamics processing.
        if (getAutoEqPreset() != null) {
            // The preset applied is the copy read back from preferences, not the model passed in.
            applyPreset(getAutoEqPreset()!!)
        }
    }

    /**
     * Returns null if either the stored name or the stored settings are null or empty. The name is
     * also used as the third PresetModel argument.
     */
    override fun getAutoEqPreset(): PresetModel? {
        val presetName = settings.autoEqPresetName
        val presetSettings = settings.autoEqPresetSettings

        return when {
            presetName.isNullOrEmpty() -> null
            presetSettings.isNullOrEmpty() -> null
            else -> {
                PresetModel(
                    settings.autoEqPresetName!!,
                    settings.autoEqPresetSettings!!.toIntArray(),
                    settings.autoEqPresetName!!
                )
            }
        }
    }

    /**
     * Stores the raw value, then sets only pre-EQ band 0 (cutoff 80 Hz) on channel 0 and copies it
     * to all channels.
     */
    override fun setBassBoost(value: Int) {
        settings.preferences.edit().putInt("BASS_BOOST_VALUE", value).apply()

        // Integer division halves the stored value before scaling. Example: 100 gives 50 and then
        // 7.5 dB, and 5 gives 2 and then 0.3 dB. Negative values give a cut.
        val bassEqValue = value / 2

        //Make the bass value compatible with the dynamics processing
        val bassCompatibleValue = 0.15f * bassEqValue

        //Setup the dynamics processing
        setupDynamicsProcessing(audioSessionId)

        //Check whether the dynamics processing issued any error or not
        runCatching {
            //Get the 1st pre equalizer of the first channel from the dynamics processing instance
            val postEq = dynamicsProcessing?.getPreEqByChannelIndex(0)

            //Get the equalizer band
            val band = postEq?.getBand(0)

            //Apply the given bass value to the pre equalizer
            band?.let { postEqBand ->
                postEqBand.gain = bassCompatibleValue
            }

            //Send the manipulated equalizer configuration to the dynamic processor
            dynamicsProcessing?.setPreEqAllChannelsTo(postEq)

            //Re-enable dynamic processing
            dynamicsProcessing?.apply {
                enabled = true
            }
        }.onFailure {
            //Dynamics processing failed. The 'it' variable is the failure reason.
            Log.e(
                "EqualizerAbove29",
                "An error occurred while setting bass boost value.",
                it
            )
        }
    }

    /**
     * Unlike setBassBoost, setup runs before the value is stored. The limiter post gain is 0.15 dB
     * per unit, so 100 gives 15 dB.
     */
    override fun setVolumeBoost(value: Int) {
        //Setup the dynamics processing
        setupDynamicsProcessing(audioSessionId)

        //Store the volume boost value in the shared preference.
        // Stored raw. The dB conversion happens only when applying.
        settings.preferences.edit().putInt("VOLUME_BOOST_VALUE", value).apply()

        //Get the manipulated value for the dynamics processing
        val manipulatedVolumeGain = 0.15f * value

        //Check whether the dynamics processing issued any error or not
        runCatching {
            //Get the limiter of the first channel from the dynamics processing instance
            val postEq = dynamicsProcessing?.getLimiterByChannelIndex(0)

            //Apply the given volume value to the limiter
            postEq?.apply {
                // The limiter's post gain is what raises the level, so the boost takes effect only
                // while this limiter stays in use.
                postGain = manipulatedVolumeGain
            }

            //Send the manipulated limiter configuration to the dynamic processor
            dynamicsProcessing?.setLimiterAllChannelsTo(postEq)

            //Re-enable dynamic processing
            dynamicsProcessing?.apply {
                enabled = true
            }
        }.onFailure {
            Log.e(
                "EqualizerAbove29",
                "An error occurred while setting volume boost value.",
                it
            )
        }
    }

    /**
     * Returns at once while audio 3D is off, and never recreates a reverb that is already held for
     * this id.
     */
    fun setupPresetReverb(sessionId: Int) {
        //Check the audio 3d
        if (!settings.isAudio3dActive) return

        //Create the instance if it is missing or the audio session id has changed.
        if (presetReverb == null || audioSessionId != sessionId) {
            //Initialize reverb with the audio session id
            runCatching {
                //Release the reverb held for the previous session before creating a new one
                presetReverb?.release()
                presetReverb = null

                // Int.MAX_VALUE is the highest AudioEffect priority, used to request control of
                // the session's effect.
                presetReverb = PresetReverb(Int.MAX_VALUE, sessionId)

                //Enabled reverb to create an initial environment
                presetReverb?.enabled = true
            }.onFailure {
                Log.e(
                    "EqualizerAbove29",
                    "An error occurred while activating preset reverb.",
                    it
                )
            }.onSuccess {
                Log.d(
                    "EqualizerAbove29",
                    "Audio 3d setup completed successfully."
                )
            }
        }
    }

    /**
     * This method disables and releases the preset reverb used for audio 3d.
     */
    fun releasePresetReverb() {
        //Check whether the release operation is complete successfully or not.
        runCatching {
            //Disable the reverb feature
            presetReverb?.enabled = false

            //Release the instance
            presetReverb?.release()
            presetReverb = null
        }.onFailure {
            Log.e(
                "EqualizerAbove29",
                "An error occurred while releasing audio 3d.", it
            )
        }
    }


    /**
     * A non-null model leaves autoEqPresetPrimaryKey untouched. Only null clears it.
     */
    fun setAutoEqPreset(model: PresetModel?) {
        if (model == null) {
            settings.autoEqPresetPrimaryKey = null
            settings.autoEqPresetName = null
            settings.autoEqPresetSettings = null
        } else {
            settings.autoEqPresetName = model.name
            settings.autoEqPresetSettings = model.configs.toList()
        }

        Log.d(
            "EqualizerAbove29",
            "AutoEQ Preset value has been updated. New status, preset: $model"
        )
    }

    /**
     * This method clears the AutoEQ preset from the dynamics processing equalizer. Also, it clears the shared preference values.
     */
    fun releaseAutoEq() {
        //Set the value of current auto eq preset to null. This step also removes the selected preset value from the shared preference.
        setAutoEqPreset(null)

        //Wrap the remaining operations in a runCatching block to prevent any potential crashes that may arise due to DynamicsProcessing issues.
        runCatching {
            //Get the post equalizer from the dynamics processing:
            val postEq = dynamicsProcessing?.getPostEqByChannelIndex(0)

            //Check the post equalizer:
            postEq?.let {
                //Loop with the equalizer band count
                for (i in 0 until postEq.bandCount) {
                    //Get the equalizer band
                    val postEqBand = postEq.getBand(i)

                    //Clear the equalizer configuration
                    postEqBand.gain = 0f
                }

                //Update the post equalizer:
                dynamicsProcessing?.setPostEqAllChannelsTo(postEq)
            }
        }.onFailure {
            Log.e(
                "EqualizerAbove29",
                "An error occurred while releasing AutoEQ.",
                it
            )
        }
    }

    /**
     * Builds the effect with one channel: a 1-band pre-EQ, no multiband compressor, a 10-band
     * post-EQ and a limiter. The "AllChannels" setters then copy channel 0's settings to every
     * channel. Post-EQ cutoffs run from 31.25 Hz up to 16000 Hz. Post-EQ gains come from the
     * current preset only while the equalizer is active, otherwise they are 0. The pre-EQ band
     * only gets its 80 Hz cutoff, and the limiter is written back unchanged. Stored bass and
     * volume boost values are not read here, so a new instance starts without them until
     * setBassBoost or setVolumeBoost runs again.
     */
    fun setupDynamicsProcessing(sessionId: Int) {
        // setAudioSessionId passes the new id before storing it, so a new instance is attached to
        // that session. Every other caller passes audioSessionId, so there this block only runs
        // while no instance exists. If creation keeps failing, each call retries it.
        if (dynamicsProcessing == null || audioSessionId != sessionId) {
            //Clear the equalizer first
            releaseEqualizer()

            //Wrap the dynamics processing config in a runCatching block to prevent any potential crashes
            runCatching {
                //Setup the dynamics processing configuration builder
                val mConfigBuilder =
                    DynamicsProcessing.Config.Builder(
                        0, 1, true, 1, false, 0,
                        true, 10, true
                    )

                //Set the preferred frame duration in milliseconds:
                mConfigBuilder.setPreferredFrameDuration(10.0f)

                //Build the initial config
                val config = mConfigBuilder.build()

                //Release the previous instance before attaching a new one
                dynamicsProcessing?.release()
                dynamicsProcessing = null

                //Initialize the dynamics processing instance
                dynamicsProcessing = DynamicsProcessing(Int.MAX_VALUE, sessionId, config)
            }.onFailure {
                // On failure the field is null, or still holds the earlier instance if the failure
                // came before its release. The blocks below then work on it through the safe calls.
                Log.e(
                    "EqualizerAbove29",
                    "An error occurred while initializing dynamics processing.", it
                )
            }

            //Custom frequencies for the dynamics processing
            val customFrequencies = listOf(
                31_250.0f,
                62_500.0f,
                125_000.0f,
                250_000.0f,
                500_000.0f,
                1_000_000.0f,
                2_000_000.0f,
                4_000_000.0f,
                8_000_000.0f,
                16_000_000.0f
            )

            //Check whether an exception occurred while setting dynamics processing configuration.
            runCatching {
                //Get the 1st equalizer on the 1st channel from the dynamics processing instance
                val postEq = dynamicsProcessing?.getPostEqByChannelIndex(0) ?: return@runCatching

                //Copy the presets configuration before manipulate them
                val copiedCfgs = resolveCurrentPreset().configs.toList()

                //Loop with the bandCount
                for (i in 0 until bandCount) {
                    //Get the equalizer band that has the 'i' value as index
                    val band = postEq?.getBand(i)

                    //Manipulate the values
                    band?.let { postEqBand ->
                        //Get the current frequency from the list of custom frequencies.
                        var currentFrequency = customFrequencies[i]

                        //The 125 value is shifted to 145.
                        if (currentFrequency == 125_000.0f) {
                            // The list entries are divided by 1000 below, so this band's cutoff
                            // becomes 145 Hz even though bandLabels shows "125".
                            currentFrequency = 145_000.0f
                        }

                        //Apply the value to the equalizer instance
                        postEqBand.cutoffFrequency = (currentFrequency) / 1000f
                    }

                    //Apply the gain value to the band first
                    band?.let { postEqBand ->
                        //Check whether the current equalizer is enabled or not.
                        val isEqualizerEnabled = settings.isEqualizerActive

                        //If the current equalizer is disabled, return zero gain value, else return the current value.
                        val currentGain =
                            if (isEqualizerEnabled) copiedCfgs[i] / 100f else 0f

                        //Clear the gain values from the equalizer
                        postEqBand.gain = currentGain
                    }
                }

                //Send the new configuration to the effect
                dynamicsProcessing?.setPostEqAllChannelsTo(postEq)
            }.onFailure {
                //An exception occurred during the operations. The exception is logged to the logcat for development.
                Log.e(
                    "EqualizerAbove29",
                    "An error occurred while setting channel frequencies.", it
                )
            }

            //Check whether an exception occurred while setting dynamics processing pre-equalizer configuration.
            runCatching {
                //Get the 1st equalizer on the 1st channel from the dynamics processing instance
                val preEq = dynamicsProcessing?.getPreEqByChannelIndex(0)

                //Get the first band of the pre-equalizer, which is used for the bass boost.
                val band = preEq?.getBand(0)

                //Apply the given configuration to the equalizer
                band?.let { postEqBand ->
                    //Set the cutoff frequency of the bass band to 80 Hz.
                    postEqBand.cutoffFrequency = 80.0f

                }

                //Send the dynamics processing configuration to the channel
                dynamicsProcessing?.setPreEqAllChannelsTo(preEq)

            }.onFailure {
                //An error occurred while tried to give the hertz value to the 1st channel. This error is logged to the logcat for development.
                Log.e(
                    "EqualizerAbove29",
                    "An error occurred while giving the bass boost value to dynamics processing. .",
                    it
                )
            }

            //Apply the current limiter configuration to all channels.
            runCatching {
                //Get the 1st limiter from the 1st channel on the dynamics processing instance
                val limiter = dynamicsProcessing?.getLimiterByChannelIndex(0)

                //Send the limiter config to the channel
                dynamicsProcessing?.setLimiterAllChannelsTo(limiter)
            }.onFailure {
                //Failed to get limiter instance from the 1st channel. This error is logged to the logcat for development purposes.
                Log.e(
                    "EqualizerAbove29",
                    "An error occurred while giving the bass volume value to dynamics processing.",
                    it
                )
            }

            //Enable the dynamics processing; failures are ignored.
            runCatching {
                //Set the dynamics processing (default audio effect) enabled:
                dynamicsProcessing?.enabled = true
            }
        }
    }
}
