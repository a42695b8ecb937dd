/*
 * Shows a FragmentDialog whose host fragment is a LifecycleAware that consumes only the first back
 * press, and checks that the dialog stays open after that press and closes on the second.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentDialogTest {

    // A fragment that, like MediaLauncherOptimizeFragment, consumes the first back press only.
    private class Host : LifecycleAware {
        /**
         * Counts back presses so that onBackPressed returns true only on the first one, which
         * tells the dialog the press was handled.
         */
        var presses = 0
        override fun onBackPressed(): Boolean = ++presses == 1
        override fun onWindowFocusChanged(hasFocus: Boolean) {}
        override fun hasWindowFocus(): Boolean = false
        override fun isAlive(): Boolean = true
        override fun removeLifecycleCallbacks(callback: LifecycleCallback?) {}
    }

    @Test
    fun theFragmentDecidesWhetherBackClosesTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = Host()
        // A full-screen platform theme is used because the plain Activity host gives the dialog no
        // app theme.
        val dialog = FragmentDialog(host, activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen, 0)
        dialog.show()
        dialog.onBackPressed()
        // The main looper is idled after each press, so any dismissal posted to it has run before
        // isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        dialog.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
