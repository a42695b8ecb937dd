package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import com.syvano.analytics.AnalyticsManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdsInitializer
import unnamed.PrivacySettingsBinding

/**
 * Settings, opened from the drawer by a returning user: each toggle row stores its choice where the
 * program reads it (third-party analytics, personalized ads in the ad initializer, global mix
 * through the engine).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun toggleRowsStoreAndApplyTheirChoices() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true)
            .putBoolean("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        activity.binding.subscriptionBinding.navigationView.menu.performIdentifierAction(R.id.settingMenuItem, 0)
        idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val settings = main.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val binding = settings.binding as PrivacySettingsBinding

        assertTrue(binding.thirdPartySwitch.isChecked)
        binding.thirdPartyLayout.performClick()
        assertFalse(AnalyticsManager.isThirdPartyOpen())

        assertTrue(binding.personalizedAdsSwitch.isChecked)
        binding.personalizedAdsLayout.performClick()
        assertFalse(AdsInitializer.consentManager!!.isPersonalizedAds())

        assertFalse(binding.globalMixSwitch.isChecked)
        binding.globalMixLayout.performClick()
        val drained = CountDownLatch(1)
        settings.equalizerManager.enqueue { drained.countDown() }
        assertTrue(drained.await(10, TimeUnit.SECONDS))
        assertTrue(prefs.getBoolean("GLOBAL_MIX_ACTIVE", false))
    }
}
