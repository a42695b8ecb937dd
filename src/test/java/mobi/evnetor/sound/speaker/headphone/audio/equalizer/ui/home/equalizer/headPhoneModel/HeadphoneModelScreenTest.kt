package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowAudioManager
import unnamed.DynamicsEqualizer
import unnamed.FragmentEqualizerBinding
import unnamed.PremiumEntitlementManager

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
        private val registered = HashSet<AudioDeviceCallback>()

        @Implementation
        override fun registerAudioDeviceCallback(callback: AudioDeviceCallback, handler: Handler?) {
            if (registered.add(callback)) super.registerAudioDeviceCallback(callback, handler)
        }

        @Implementation
        override fun unregisterAudioDeviceCallback(callback: AudioDeviceCallback) {
            registered.remove(callback)
            super.unregisterAudioDeviceCallback(callback)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun headphonesAndEffect() {
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build())
        )
        ShadowAudioEffect.addEffect(
            AudioEffect.Descriptor(
                AudioEffect.EFFECT_TYPE_DYNAMICS_PROCESSING.toString(),
                "e0e6539b-1781-7261-676f-6d7573696340", AudioEffect.EFFECT_INSERT, "Dynamics Processing", "test"
            )
        )
    }

    @After
    fun unpaid() {
        Purchases.sharedInstance.setPaidForTest(null)
    }

    private fun openEqualizerTab(): Pair<NavHostFragment, EqualizerFragment> {
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        return main to tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
    }

    private fun drain(screen: EqualizerFragment) {
        val latch = CountDownLatch(1)
        screen.equalizerManager.enqueue { latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        idle()
    }

    private fun gains(screen: EqualizerFragment): List<Float> {
        val effect = DynamicsEqualizer::class.java.getDeclaredField("dynamicsProcessing")
            .apply { isAccessible = true }.get(screen.equalizerManager.equalizer) as DynamicsProcessing
        return (0 until 10).map { effect.getPostEqBandByChannelIndex(0, it).gain }
    }

    /** The picker's rows once the list (loaded off the main thread) holds [count] models. */
    private fun rows(picker: View, count: Int): List<TextView> {
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount != count && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun subscriberPicksAHeadphoneModelAndResetsIt() {
        Purchases.sharedInstance.setPaidForTest("Premium")
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager)
        val (_, screen) = openEqualizerTab()
        val binding = screen.binding as FragmentEqualizerBinding
        // Shown checked for a subscriber with headphones; the user turns AutoEQ off and on.
        assertTrue(binding.autoEqSwitch.isChecked)
        binding.autoEqSwitch.isChecked = false
        binding.autoEqSwitch.isChecked = true
        drain(screen)
        assertTrue(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))

        binding.headphoneButton.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment") as HeadphoneModelFragment
        val view = picker.requireView()
        assertEquals(4, rows(view, 4).size)
        view.findViewById<SearchView>(R.id.searchView).setQuery("over", false)
        assertEquals(listOf("Generic Over-Ear"), rows(view, 1).map { it.text.toString() })
        view.findViewById<View>(R.id.resetButton).performClick()
        rows(view, 4).first { it.text == "Generic Over-Ear" }.performClick()
        drain(screen)

        assertNull(screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment"))
        assertTrue(binding.headphoneButton.isEnabled)
        assertEquals("Generic Over-Ear", binding.headphoneButton.text.toString())
        assertEquals("Generic Over-Ear", prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null))
        assertEquals(2, prefs.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1))
        assertEquals(listOf(2f, 1f, 0f, 0f, -1f, 0f, 1f, 2f, 3f, 2f), gains(screen))

        binding.headphoneInfoView!!.performClick()
        drain(screen)
        assertEquals("", binding.headphoneButton.text.toString())
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null).isNullOrEmpty())
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_SETTINGS", null).isNullOrEmpty())
        assertEquals(-1, prefs.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1))
        assertEquals(List(10) { 0f }, gains(screen))
    }

    @Test
    fun withoutPremiumAModelPickedIsNotAppliedAndTheSwitchOpensPremium() {
        val (main, screen) = openEqualizerTab()
        val binding = screen.binding as FragmentEqualizerBinding
        assertFalse(binding.autoEqSwitch.isChecked)
        binding.headphoneButton.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("HeadphoneModelFragment") as HeadphoneModelFragment
        rows(picker.requireView(), 4).first().performClick()
        drain(screen)
        assertTrue(prefs.getString("AUTOEQ_SELECTED_PRESET_NAME", null).isNullOrEmpty())
        assertEquals(List(10) { 0f }, gains(screen))

        binding.autoEqSwitch.isChecked = true
        drain(screen)
        assertFalse(binding.autoEqSwitch.isChecked)
        assertFalse(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
    }
}
