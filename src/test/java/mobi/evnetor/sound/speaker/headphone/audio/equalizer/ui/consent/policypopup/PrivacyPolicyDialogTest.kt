/*
 * Covers two agreement popups. A fresh user's main host is sent straight to the privacy policy
 * dialog, whose agree button must store both consent flags and remove the dialog. A returning user
 * who also agreed to installed-app access and holds the notification permission lands on home,
 * which must hold exactly one privacy note. The button showing the agree string must store
 * PRIVACY_NOTE_AGREED and remove the note.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup

import android.Manifest
import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.PrivacyNoteDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The privacy policy popup the settings link opens: agreeing stores the consent and closes it. The
 * privacy note home shows offline: its button that says agree stores the agreement and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyDialogTest {
    @Test
    fun agreeStoresTheConsentAndCloses() {
        val main = start().mainHost
        main.navController.navigate(R.id.privacyPolicyDialog)
        idle()
        // single fails when the dialog is missing or present twice.
        val dialog = main.childFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.agreeButton).performClick()
        idle()

        assertTrue(prefs.getBoolean("PRIVACY_POLICY_AGREED", false))
        assertTrue(prefs.getBoolean("PROMINENT_DISCLOSURE_AGREED", false))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun privacyNoteAgreeStoresTheAgreementAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        returningUser("ACCESS_INSTALLED_APPS_AGREED")
        val home = launch().mainHost.childFragmentManager.primaryNavigationFragment!!
        val note = home.childFragmentManager.fragments.filterIsInstance<PrivacyNoteDialog>().single()
        val agree = ArrayList<View>()
        // The button is found by its text, matched as a case-insensitive substring, so single also
        // fails if another view in the note shows the same words.
        note.requireView().findViewsWithText(agree, note.getString(R.string.privacy_note_agree), View.FIND_VIEWS_WITH_TEXT)
        agree.single().performClick()
        idle()

        assertTrue(prefs.getBoolean("PRIVACY_NOTE_AGREED", false))
        assertFalse(note.isAdded)
    }
}
