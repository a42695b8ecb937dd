package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import com.syvano.analytics.AnalyticsManager
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdsInitializer
import unnamed.PrivacySettingsBinding

/**
 * Settings, opened from the drawer by a returning user: each toggle row stores its choice where the
 * program reads it (third-party analytics, personalized ads in the ad initializer, global mix
 * through the engine), and its switch shows the stored choice.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun toggleRowsStoreAndApplyTheirChoices() {
        returningUser("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE")
        val activity = launch()
        activity.binding.subscriptionBinding.navigationView.menu.performIdentifierAction(R.id.settingMenuItem, 0)
        idle()
        val settings = activity.mainHost.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val binding = settings.binding as PrivacySettingsBinding

        assertTrue(binding.thirdPartySwitch.isChecked)
        binding.thirdPartyLayout.performClick()
        assertFalse(AnalyticsManager.isThirdPartyOpen())
        assertFalse(binding.thirdPartySwitch.isChecked)

        assertTrue(binding.personalizedAdsSwitch.isChecked)
        binding.personalizedAdsLayout.performClick()
        assertFalse(AdsInitializer.consentManager!!.isPersonalizedAds())
        assertFalse(binding.personalizedAdsSwitch.isChecked)

        assertFalse(binding.globalMixSwitch.isChecked)
        binding.globalMixLayout.performClick()
        drain(settings.equalizerManager)
        assertTrue(prefs.getBoolean("GLOBAL_MIX_ACTIVE", false))
        assertTrue(binding.globalMixSwitch.isChecked)
    }
}
