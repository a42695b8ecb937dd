package com.syvano.analytics

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import com.belrivia.atom.sdk.Atom
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings.SettingsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EventRecord
import unnamed.PrivacySettingsBinding

/** An event a screen sends after consent (settings' about button) reaches AnalyticsManager's log and Atom's local store. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun logged(): List<String> {
        val field = AnalyticsManager::class.java.getDeclaredField("loggedEvents").apply { isAccessible = true }
        return synchronized(field.get(AnalyticsManager.INSTANCE)) { (field.get(AnalyticsManager.INSTANCE) as List<EventRecord>).map { it.key } }
    }

    private fun recorded(): List<String> = Atom.getRecordedEvents().map { it.name() }

    @Test
    fun eventFromASettingsTapReachesAnalyticsAndAtom() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true)
            .putBoolean("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        main.navController.navigate(R.id.action_homeFragment_to_settingsFragment)
        idle()
        val settings = main.childFragmentManager.primaryNavigationFragment as SettingsFragment
        assertFalse("eq_about_us_click" in logged() || "eq_about_us_click" in recorded())

        (settings.binding as PrivacySettingsBinding).aboutButton.performClick()
        idle()
        assertTrue("eq_about_us_click" in logged())
        assertTrue("eq_about_us_click" in recorded())
    }
}
