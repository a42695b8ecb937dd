/*
 * Hosts the consent navigation graph on its own in a bare AppCompatActivity, with no MainActivity
 * routing. On the privacy policy page it expects exactly two LinkSpan links, one starting at each
 * legal phrase. Clicking each link must start an activity for its page, and the graph's action
 * must then show the prominent disclosure page.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent

import android.os.Looper
import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.privacypolicy.PrivacyPolicyFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.prominent.ProminentDisclosureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LinkSpan

/**
 * The consent screen's nested graph: the privacy policy page, whose two phrases open the legal
 * pages, then the prominent disclosure page.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentPagesTest {

    @Test
    fun privacyPolicyPageLinksTheLegalPagesAndLeadsToTheDisclosure() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.consent_nav_graph)
        // commitNow attaches the host at once, and the idle then lets it create and show the
        // graph's start fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = host.childFragmentManager.primaryNavigationFragment as PrivacyPolicyFragment
        val textView = page.requireView().findViewById<TextView>(R.id.privacyPolicyText)
        val text = textView.text as Spanned
        val links = text.getSpans(0, text.length, LinkSpan::class.java)
        assertEquals(2, links.size)
        // A span is matched by where it begins; if the phrase is missing, indexOf gives -1, no
        // span starts there, and first throws.
        val privacy = links.first { text.getSpanStart(it) == text.indexOf("Privacy Policy") }
        val terms = links.first { text.getSpanStart(it) == text.indexOf("Terms of Use") }

        privacy.onClick(textView)
        // nextStartedActivity removes the intent it returns, so the second check sees only the
        // terms page.
        assertEquals("https://company.example/privacy.html", shadowOf(activity).nextStartedActivity.dataString)
        terms.onClick(textView)
        assertEquals("https://company.example/terms.html", shadowOf(activity).nextStartedActivity.dataString)

        host.navController.navigate(R.id.action_privacyPolicyFragment_to_prominentDisclosureFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.prominentDisclosureFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProminentDisclosureFragment)
    }
}
