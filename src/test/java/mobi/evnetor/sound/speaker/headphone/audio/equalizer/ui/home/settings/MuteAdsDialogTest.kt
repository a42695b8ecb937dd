package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import com.applovin.sdk.AppLovinSdk
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PrivacySettingsBinding

/** The settings' mute-ads row opens its dialog, whose switch mutes the ads; the row shows the same state. */
@RunWith(RobolectricTestRunner::class)
class MuteAdsDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rowOpensTheDialogAndItsSwitchMutesAds() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        main.navController.navigate(R.id.action_homeFragment_to_settingsFragment)
        idle()
        val settings = main.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val row = (settings.binding as PrivacySettingsBinding)
        val sdkSettings = AppLovinSdk.getInstance(app).settings
        assertEquals(false, sdkSettings.isMuted)
        assertEquals(false, row.muteAdsSwitch.isChecked)

        row.muteAdsLayout.performClick()
        idle()
        assertEquals(R.id.muteAdsDialog, main.navController.currentDestination?.id)
        val dialog = main.childFragmentManager.fragments.filterIsInstance<MuteAdsDialog>().single()
        val switch = dialog.requireDialog().findViewById<SwitchCompat>(R.id.mute_ads_switch)
        switch.performClick()
        idle()
        assertEquals(true, sdkSettings.isMuted)
        assertEquals(true, row.muteAdsSwitch.isChecked)
    }
}
