package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.audio3d

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LibraryInternals

/**
 * The 3D audio tab: without premium the mode cards store nothing and the drawer's 3D switch springs
 * back off and the premium screen opens, 3D audio staying off; a subscriber (the billing stand-in set
 * paid by the test) turns it on and picks a mode on the cards.
 */
@RunWith(RobolectricTestRunner::class)
class Audio3dScreenTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    /** Starts a returning user on the 3D audio tab. */
    private fun open3dTab(): Pair<MainActivity, NavHostFragment> {
        returningUser()
        val activity = launch()
        assertTrue(activity.homeTab(R.id.audio3dFragment) is Audio3dFragment)
        return activity to activity.mainHost
    }

    /** The four mode cards of the shown 3D audio tab. */
    private fun MainActivity.cards() = homeTab().requireView().let { view ->
        listOf(R.id.near, R.id.front, R.id.wide, R.id.grand).map { view.findViewById<ViewGroup>(it) }
    }

    private fun ViewGroup.title() = findViewById<TextView>(R.id.title).text.toString()

    private fun MainActivity.checkedCards() =
        cards().filter { it.findViewById<CompoundButton>(R.id.toggle).isChecked }.map { it.title() }

    /** A finger down and up on the middle of [view], sent to the window's root view. */
    private fun MainActivity.touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    @Test
    fun switchWithoutPremiumOpensPremiumAndStaysOff() {
        val (activity, main) = open3dTab()
        activity.cards()[2].getChildAt(0).performClick()
        idle()
        assertFalse(prefs.contains("AUDIO_3D_MODE"))

        val switch = activity.binding.audio3dSwitch!!
        switch.isChecked = true
        idle()
        assertFalse(switch.isChecked)
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        assertEquals("REDIRECT_AUDIO_3D_SWITCH",
            main.navController.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
        assertFalse(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
    }

    @Test
    fun subscriberTurns3dAudioOn() {
        subscribe()
        val (activity, main) = open3dTab()

        activity.binding.audio3dSwitch!!.isChecked = true
        idle()
        assertTrue(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
    }

    /**
     * With 3D audio on, a tap on a card's body or its ON/OFF button stores its mode and it alone is
     * checked, also when the tab reopens; with 3D audio turned off each button still shows its own card.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun subscriberPicksAModeOnTheCards() {
        subscribe()
        prefs.edit().putBoolean("AUDIO_3D_ACTIVE", true).commit()
        val (activity, main) = open3dTab()
        assertEquals(listOf("Near", "Front", "Wide", "Grand"), activity.cards().map { it.title() })

        for ((word, mode, part) in listOf(Triple("Wide", 3, R.id.toggle), Triple("Grand", 5, R.id.title))) {
            activity.touch(activity.cards().first { it.title() == word }.findViewById(part))
            assertEquals(mode, prefs.getInt("AUDIO_3D_MODE", 0))
            assertEquals(listOf(word), activity.checkedCards())
        }
        activity.homeTab(R.id.equalizerFragment)
        activity.homeTab(R.id.audio3dFragment)
        assertEquals(listOf("Grand"), activity.checkedCards())

        activity.binding.audio3dSwitch!!.isChecked = false
        idle()
        main.navController.popBackStack(); idle()
        for (card in activity.cards()) {
            assertEquals(card.title(), LibraryInternals.get(card, "checked"),
                card.findViewById<CompoundButton>(R.id.toggle).isChecked)
        }
    }
}
