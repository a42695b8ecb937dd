/*
 * Opens the about destination on the main host of a fresh start and works through its page. The
 * logo must have been laid out with a width, and the rateButton click must start an activity for
 * the privacy page. The feedbackButton click must add a LicensesDialog as a child of the about
 * fragment, whose web view must receive text beginning with the first line of the raw licences
 * resource and be measured with a height.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about

import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses.LicensesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/**
 * The about page: its logo shows, its first button opens the privacy page, its third the licences
 * dialog, whose window holds the licences text at full size.
 */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @Test
    fun buttonsOpenThePrivacyPageAndTheLicences() {
        val activity = start()
        val main = activity.mainHost
        main.navController.navigate(R.id.aboutUsDialog)
        idle()
        val about = main.childFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
        val view = about.requireView()
        assertTrue(view.findViewById<View>(R.id.logoImage).width > 0)

        view.findViewById<View>(R.id.rateButton).performClick()
        assertEquals("https://company.example/privacy.html", shadowOf(activity).nextStartedActivity.dataString)

        view.findViewById<View>(R.id.feedbackButton).performClick()
        idle()
        val licences = about.childFragmentManager.fragments.filterIsInstance<LicensesDialog>().single()
        assertTrue(licences.isAdded)
        // Idling the looper behind the AppUtils handler and then the main looper runs what each
        // has queued before the web view is read.
        shadowOf(AppUtils.instance.handler.looper).idle()
        idle()
        val webView = licences.requireView().findViewById<android.webkit.WebView>(R.id.licensesWebView)
        val licenceText = about.resources.openRawResource(R.raw.opensourcelicenses).bufferedReader().readLine()
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.startsWith(licenceText))
        assertTrue(webView.measuredHeight > 0)
    }
}
