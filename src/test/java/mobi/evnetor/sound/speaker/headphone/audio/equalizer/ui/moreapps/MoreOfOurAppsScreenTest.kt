package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The more-apps page lists its cards: the trial card for a user not on trial, the rate card until
 * the app is rated, then (no cross-promotion apps) the empty row; the trial card opens premium.
 */
@RunWith(RobolectricTestRunner::class)
class MoreOfOurAppsScreenTest {
    @Test
    fun cardsAreListedAndTheTrialCardOpensPremium() {
        val main = start().mainHost
        main.navController.navigate(R.id.moreOfOurAppsFragment)
        idle()
        val page = main.childFragmentManager.primaryNavigationFragment as MoreOfOurAppsFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter!!
        assertEquals(listOf(1, 2, 5), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
    }
}
