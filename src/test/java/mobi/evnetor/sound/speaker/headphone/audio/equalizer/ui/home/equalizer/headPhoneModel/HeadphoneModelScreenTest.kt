/*
 * Robolectric tests of AutoEQ on the equalizer tab. Before each test a wired headphone is set as
 * the only output device and the dynamics effect is prepared, so the screen finds both when the
 * activity launches. Each test then starts a returning user, optionally subscribed first, and
 * drives the AutoEQ switch, the headphone picker and the info button. The checks read the shared
 * preferences and the band gains through the equalizer manager. A custom AudioManager shadow is
 * installed for the whole class, and the paid flag is cleared after each test.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioManager
import unnamed.FragmentEqualizerBinding

/**
 * AutoEQ from the equalizer tab with headphones plugged in: a subscriber turns it on, the picker lists
 * the models, a search narrows them and reset lists all again; the model picked has its gains reach the
 * effect and is stored; the info button resets AutoEQ.
 * Without premium a model picked is not applied, and the AutoEQ switch springs back and the premium
 * screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeadphoneModelScreenTest.PlatformDeviceCallbacks::class])
class HeadphoneModelScreenTest {
    /**
     * As the platform does: registering a callback already registered does nothing (Robolectric's
     * shadow calls it again each time, and the screen registers from inside the callback).
     */
    @Implements(AudioManager::class)
    class PlatformDeviceCallbacks : ShadowAudioManager() {
        /**
         * Callbacks registered through this shadow and not yet unregistered.
         */
        private val registered = HashSet<AudioDeviceCallback>()

        @Implementation
        override fun registerAudioDeviceCallback(callback: AudioDeviceCallback, handler: Handler?) {
            // The first registration of a callback passes through. If the screen registers the
            // same callback again from inside it, `add` returns false and the super shadow is not
            // called, so the callback is not fired over and over.
            if (registered.add(callback)) super.registerAudioDeviceCallback(callback, handler)
        }

        @Implementation
        override fun unregisterAudioDeviceCallback(callback: AudioDeviceCallback) {
            // Removed before the super call, so the same callback can later register again and
            // reach the shadow.
            registered.remove(callback)
            super.unregisterAudioDeviceCallback(callback)
        }
    }

    @Before
    fun headphonesAndEffect() {
        // Set before any test launches the activity, so the screen sees headphones when it is
        // created. The AutoEQ switch starts checked for a subscriber because of this.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build())
        )
        // Also prepared before launch, so the engine has the effect whose band gains `gains()`
        // reads later.
        dynamicsEffect()
    }

    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    private fun openEqualizerTab(): Pair<NavHostFragment, EqualizerFragment> {
        // The returning-user state must be in place before `launch()`, because the activity reads
        // it at startup.
        returningUser()
        val activity = launch()
        return activity.mainHost to activity.homeTab() as EqualizerFragment
    }

    /** The picker's rows once the list (loaded off the main thread) holds [count] models. */
    private fun rows(picker: View, count: Int): List<TextView> {
        // Polls until the adapter holds `count` models or 30 s pass. Each round idles the main
        // looper and sleeps 20 ms, because the list is filled off the main thread. On timeout the
        // rows are still returned, so the caller's assertion fails on the size.
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount != count && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // A RecyclerView only has children after it is measured and laid out; here it gets
        // 1000×2000 px. Each child is cast to TextView, so a row layout of any other kind throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun subscriberPicksAHeadphoneModelAndResetsIt() {
        // Called before the tab opens, so the screen starts out with premium.
        subscribe()
        val (_, screen) = openEqualizerTab()
        val binding = screen.binding as FragmentEqualizerBinding
        // Shown checked for a subscriber with headphones; the user turns AutoEQ off and on.
        assertTrue(binding.autoEqSwitch.isChecked)
        // Unchecking and then checking makes the switch report a change to on, even though it
        // already showed checked.
        binding.autoEqSwitch.isChecked = false
        binding.autoEqSwitch.isChecked = true
        // Lets the manager's queued work finish before the preference is read.
        drain(screen.equalizerManager)
        assertTrue(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))

        binding.headphoneButton.performClick()
        idle()
        // The picker is a child fragment of the screen, found by this tag.
        val picker = screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment") as HeadphoneModelFragment
        val view = picker.requireView()
        assertEquals(4, rows(view, 4).size)
        // Passing `false` only changes the query text without submitting it. The list filters to
        // the one model whose name matches "over".
        view.findViewById<SearchView>(R.id.searchView).setQuery("over", false)
        assertEquals(listOf("Generic Over-Ear"), rows(view, 1).map { it.text.toString() })
        // Reset clears the filter, so all 4 models return. The model is then picked by its text,
        // not by its position.
        view.findViewById<View>(R.id.resetButton).performClick()
        rows(view, 4).first { it.text == "Generic Over-Ear" }.performClick()
        drain(screen.equalizerManager)

        // Picking a model closes the picker.
        assertNull(screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment"))
        assertTrue(binding.headphoneButton.isEnabled)
        assertEquals("Generic Over-Ear", binding.headphoneButton.text.toString())
        assertEquals("Generic Over-Ear", prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null))
        // The picked model is stored by both its name and its primary key, 2.
        assertEquals(2, prefs.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1))
        // These ten band gains are the picked model's settings, read back from the effect.
        assertEquals(listOf(2f, 1f, 0f, 0f, -1f, 0f, 1f, 2f, 3f, 2f), gains(screen.equalizerManager))

        // The info view resets AutoEQ: the name and settings are emptied, the key goes back to the
        // -1 default, and all ten gains return to 0.
        binding.headphoneInfoView!!.performClick()
        drain(screen.equalizerManager)
        assertEquals("", binding.headphoneButton.text.toString())
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null).isNullOrEmpty())
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_SETTINGS", null).isNullOrEmpty())
        assertEquals(-1, prefs.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1))
        assertEquals(List(10) { 0f }, gains(screen.equalizerManager))
    }

    @Test
    fun withoutPremiumAModelPickedIsNotAppliedAndTheSwitchOpensPremium() {
        val (main, screen) = openEqualizerTab()
        val binding = screen.binding as FragmentEqualizerBinding
        // Without a subscription the switch starts unchecked, even with headphones connected.
        assertFalse(binding.autoEqSwitch.isChecked)
        binding.headphoneButton.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment") as HeadphoneModelFragment
        rows(picker.requireView(), 4).first().performClick()
        drain(screen.equalizerManager)
        // The pick is ignored: no name is stored and the gains stay flat.
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null).isNullOrEmpty())
        assertEquals(List(10) { 0f }, gains(screen.equalizerManager))

        binding.autoEqSwitch.isChecked = true
        drain(screen.equalizerManager)
        // Turning the switch on springs it back off, leaves the preference false and navigates to
        // the premium screen.
        assertFalse(binding.autoEqSwitch.isChecked)
        assertFalse(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
    }
}
