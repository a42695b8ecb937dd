/*
 * Shows a RateDialog over the started activity, feeds it a five-star rating through a rating
 * callback, and then checks four things: the store intent that was started, the stored rated flag,
 * the drawer menu and whether the dialog is still added.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MultiCallbackAdapter

/**
 * The rate dialog shows its close image; five stars open the store page, the app counts as rated, the drawer's rate item
 * goes and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    @Test
    fun fiveStarsOpenTheStoreAndMarkTheAppRated() {
        val app = RuntimeEnvironment.getApplication()
        val activity = start()
        val dialog = RateDialog()
        dialog.show(activity.supportFragmentManager, "rate")
        idle()
        // A width above zero means the dialog's view was measured and laid out after idle(), not
        // just inflated.
        assertTrue(dialog.requireView().findViewById<android.view.View>(R.id.closeImageView).width > 0)

        // The rating reaches the dialog through MultiCallbackAdapter's onRatingChanged rather than
        // a touch on a rating bar; the 0 and the source string are passed as they stand.
        MultiCallbackAdapter(0, dialog, "navigation_drawer").onRatingChanged(5f)
        idle()

        // nextStartedActivity takes the latest intent the application started; if nothing was
        // started it is null, and the next line fails.
        val store = shadowOf(activity.application).nextStartedActivity
        // The expected URI is built from the running package name, so it follows whatever
        // applicationId the test build uses.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(prefs.getBoolean("IS_RATED", false))
        val menu = activity.binding.subscriptionBinding.navigationView.menu
        // The menu belongs to the activity, so this checks that the dialog's rating reached the
        // activity's drawer.
        assertFalse(menu.findItem(R.id.rateMenuItem).isVisible)
        assertFalse(dialog.isAdded)
    }
}
