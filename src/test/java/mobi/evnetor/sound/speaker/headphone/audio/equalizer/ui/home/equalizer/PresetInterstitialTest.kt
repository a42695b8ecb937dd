package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.FragmentEqualizerBinding
import unnamed.PremiumEntitlementManager

/**
 * After a preset change, a non-subscriber who agreed to the privacy note (online, the interval since
 * the last ad passed) goes through the interstitial load, which ends without fill, and the screen
 * carries on; a subscriber's preset change asks for no ad.
 */
@RunWith(RobolectricTestRunner::class)
class PresetInterstitialTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    @Test
    fun presetChangeRunsTheInterstitialOnlyForNonSubscribers() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true)
            .putBoolean("PRIVACY_NOTE_AGREED", true).commit()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle(); Thread.sleep(300); looper.idle()
        // The interval since the last ad (TIME_BETWEEN_ADS, 60 s by default) passes.
        looper.idleFor(java.time.Duration.ofSeconds(61))
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val ads = screen.commonAdManager

        // Steps the main looper through the selection and tells whether an ad load was under way.
        fun selectPreset(index: Int): Boolean {
            binding.presetSpinner.setSelection(index)
            var loading = false
            while (!looper.isIdle) {
                looper.runOneTask()
                loading = loading || ads.loading
            }
            return loading
        }

        assertTrue(selectPreset(2))
        assertFalse(ads.loading)
        assertEquals(screen.equalizerManager.equalizer.getPresets()[2].name, binding.presetNameText.text.toString())

        Purchases.sharedInstance.setPaidForTest("Premium")
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager)
        assertFalse(selectPreset(3))
        assertEquals(screen.equalizerManager.equalizer.getPresets()[3].name, binding.presetNameText.text.toString())
    }
}
