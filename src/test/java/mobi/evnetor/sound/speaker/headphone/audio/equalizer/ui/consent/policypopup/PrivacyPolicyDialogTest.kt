package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup

import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy policy popup the settings link opens: agreeing stores the consent and closes it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyDialogTest {
    @Test
    fun agreeStoresTheConsentAndCloses() {
        val main = start().mainHost
        main.navController.navigate(R.id.privacyPolicyDialog)
        idle()
        val dialog = main.childFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.agreeButton).performClick()
        idle()

        assertTrue(prefs.getBoolean("PRIVACY_POLICY_AGREED", false))
        assertTrue(prefs.getBoolean("PROMINENT_DISCLOSURE_AGREED", false))
        assertFalse(dialog.isAdded)
    }
}
