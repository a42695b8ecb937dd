/*
 * Builds an EqualizerManager over a DynamicsEqualizer engine and AudioPreferences, then drives it
 * with queued tasks. Every test runs drain(manager) before it checks anything, so the queued tasks
 * have run first. Results are read from two places: from the engine's DynamicsProcessing effect,
 * through gains() and private fields, and from the stored preferences. The tests cover presets,
 * turning the equalizer off, boosts, moving between audio sessions, AutoEQ and the vibration
 * setting.
 */
package unnamed

import android.app.Application
import android.media.audiofx.DynamicsProcessing
import android.os.Vibrator
import javax.inject.Provider
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.drain
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.dynamicsEffect
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.gains
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EqualizerManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var prefs: AudioPreferences
    private lateinit var manager: EqualizerManager

    @Before
    fun setUp() {
        dynamicsEffect()
        // The engine, the preferences and the manager need each other, so each one gets the others
        // through Provider lambdas that read the lateinit fields later. This works only while no
        // constructor calls its provider before the field it reads has been assigned.
        val engine = DynamicsEqualizer(app, Provider { prefs })
        prefs = AudioPreferences(app, Provider { manager })
        manager = EqualizerManager(app, engine, Provider { prefs })
        // Draining here lets any start-up work the manager queued finish before a test queues its
        // own tasks.
        drain(manager)
    }

    // The engine keeps its effect and session id private.
    private fun engineField(name: String): Any? = LibraryInternals.get(manager.equalizer, name)

    /**
     * After a session change the engine holds a new effect, so this reads the field again on every
     * call instead of caching it.
     */
    private fun effect(): DynamicsProcessing = engineField("dynamicsProcessing") as DynamicsProcessing

    @Test
    fun selectingAPresetWritesItsGainsToTheEffectAndThePreferences() {
        val rock = manager.getPresetByName(app.getString(R.string.preset_rock))!!
        manager.applyPreset(rock, true)
        drain(manager)
        // Preset configs are in hundredths, so a config of 300 is expected as a gain of 3.0f on
        // its band.
        assertEquals(rock.configs.map { it / 100f }, gains(manager))
        assertEquals(rock.name, prefs.equalizerPresetName)
        assertEquals(rock.name, manager.currentPreset.name)
    }

    @Test
    fun aStartedEngineKeepsTheStoredPreset() {
        val rock = manager.getPresetByName(app.getString(R.string.preset_rock))!!
        manager.applyPreset(rock, true)
        drain(manager)
        // A new manager and engine over the same preferences stand for a restart; the gains can
        // come back only from the stored preset.
        manager = EqualizerManager(app, DynamicsEqualizer(app, Provider { prefs }), Provider { prefs })
        drain(manager)
        assertEquals(rock.configs.map { it / 100f }, gains(manager))
    }

    @Test
    fun turningTheEqualizerOffZeroesTheGains() {
        manager.applyPreset(manager.getPresetByName(app.getString(R.string.preset_rock))!!, true)
        manager.enqueue(EnableEqualizerTask(manager, false, 0))
        drain(manager)
        // With the equalizer off, each of the ten bands reads 0f, even though a preset was applied
        // just before.
        assertEquals(List(10) { 0f }, gains(manager))
        assertFalse(prefs.isEqualizerActive)
    }

    @Test
    fun volumeAndBassBoostAreApplied() {
        // The last argument picks the boost: kind 1 is stored as volumeBoostValue and kind 2 as
        // bassBoostValue.
        manager.enqueue(BoostTask(manager, 40, 1))
        manager.enqueue(BoostTask(manager, 20, 2))
        drain(manager)
        // The worked pair: a volume boost of 40 gives a limiter post-gain of 6.0, and a bass boost
        // of 20 gives a gain of 1.5 on pre-EQ band 0.
        assertEquals(6f, effect().getLimiterByChannelIndex(0).postGain, 0.001f)
        assertEquals(1.5f, effect().getPreEqBandByChannelIndex(0, 0).gain, 0.001f)
        assertEquals(40, prefs.volumeBoostValue)
        assertEquals(20, prefs.bassBoostValue)
    }

    @Test
    fun globalMixMovesTheEffectToSessionZeroAndBack() {
        val first = effect()
        // Moving to session 7 replaces the effect object, which assertNotSame checks, instead of
        // changing the old one.
        manager.enqueue(EqualizerSessionTask(manager, 7, 0))
        drain(manager)
        val attached = effect()
        assertNotSame(first, attached)
        assertEquals(7, engineField("audioSessionId"))
        // Kind 3 of EnableEqualizerTask is global mix: turning it on moves the effect to session 0
        // and stores GLOBAL_MIX_ACTIVE, and turning it off brings back session 7.
        manager.enqueue(EnableEqualizerTask(manager, true, 3))
        drain(manager)
        assertNotSame(attached, effect())
        assertEquals(0, engineField("audioSessionId"))
        assertTrue(prefs.preferences.getBoolean("GLOBAL_MIX_ACTIVE", false))
        manager.enqueue(EnableEqualizerTask(manager, false, 3))
        drain(manager)
        assertEquals(7, engineField("audioSessionId"))
    }

    @Test
    fun anAutoEqPresetIsAppliedAndStored() {
        // Config values 300 down to 0 are expected as gains of 3.0f down to 0f, by the same
        // division by 100.
        val model = PresetModel("Generic In-Ear", intArrayOf(300, 200, 100, 0, 0, 0, 100, 200, 200, 100), "Generic In-Ear")
        manager.enqueue(EnableEqualizerTask(manager, true))
        manager.enqueue(ApplyPresetTask(manager, model))
        drain(manager)
        assertEquals(model.configs.map { it / 100f }, gains(manager))
        assertEquals("Generic In-Ear", prefs.autoEqPresetName)
        // The AutoEQ preset is stored under autoEqPresetName, and after it is applied
        // isEqualizerActive reads false, even though EnableEqualizerTask with its default kind was
        // queued first.
        assertFalse(prefs.isEqualizerActive)
    }

    @Test
    fun vibrationFollowsTheDrawerSwitch() {
        val vibration = VibrationManager(app, prefs)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        vibration.vibrate()
        // Until kind 2 of EnableEqualizerTask is turned on, vibrate() leaves the shadow vibrator
        // idle.
        assertFalse(vibrator.isVibrating)
        manager.enqueue(EnableEqualizerTask(manager, true, 2))
        drain(manager)
        vibration.vibrate()
        assertTrue(vibrator.isVibrating)
    }
}
