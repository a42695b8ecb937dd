/*
 * Robolectric test that opens settings from home, checks the mute-ads row against the ad SDK's
 * settings, and drives the mute-ads dialog's switch. The SDK's mute flag and the row's switch both
 * flip from false to true.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import androidx.appcompat.widget.SwitchCompat
import com.applovin.sdk.AppLovinSdk
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PrivacySettingsBinding

/** The settings' mute-ads row opens its dialog, whose switch mutes the ads; the row shows the same state. */
@RunWith(RobolectricTestRunner::class)
class MuteAdsDialogTest {
    @Test
    fun rowOpensTheDialogAndItsSwitchMutesAds() {
        returningUser()
        val main = launch().mainHost
        main.navController.navigate(R.id.action_homeFragment_to_settingsFragment)
        idle()
        val settings = main.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val row = (settings.binding as PrivacySettingsBinding)
        // Read straight from the ad SDK, so the assertions check the SDK's state and not just the
        // UI.
        val sdkSettings = AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).settings
        assertEquals(false, sdkSettings.isMuted)
        assertEquals(false, row.muteAdsSwitch.isChecked)

        row.muteAdsLayout.performClick()
        idle()
        assertEquals(R.id.muteAdsDialog, main.navController.currentDestination?.id)
        // `single()` fails if there is no dialog fragment or more than one.
        val dialog = main.childFragmentManager.fragments.filterIsInstance<MuteAdsDialog>().single()
        val switch = dialog.requireDialog().findViewById<SwitchCompat>(R.id.mute_ads_switch)
        switch.performClick()
        idle()
        assertEquals(true, sdkSettings.isMuted)
        // The settings row reflects the change made inside the dialog.
        assertEquals(true, row.muteAdsSwitch.isChecked)
    }
}
