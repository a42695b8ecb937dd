package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import android.widget.TextView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FragmentEqualizerBinding

/**
 * A returning user lands on the equalizer tab: picking a preset in the spinner applies it, and the
 * switch turns the equalizer off and opens the suggestions page with the message in its header and its cards.
 */
@RunWith(RobolectricTestRunner::class)
class EqualizerScreenTest {
    @Test
    fun presetFromTheSpinnerIsAppliedAndTheSwitchTogglesTheEqualizer() {
        returningUser()
        val activity = launch()
        val main = activity.mainHost
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        val screen = activity.homeTab() as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val manager = screen.equalizerManager

        val preset = manager.equalizer.getPresets()[2]
        binding.presetSpinner.setSelection(2)
        idle()
        assertEquals(preset.name, manager.currentPreset.name)
        assertEquals(preset.name, binding.presetNameText.text.toString())

        assertTrue(manager.isEnabled())
        binding.equalizerSwitch.toggle()
        drain(manager)
        assertFalse(manager.isEnabled())
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
        // The suggestions page: header, trial card, rate card, banner slot, then (no cross-promo
        // apps) the all-fine row.
        val suggestions = main.childFragmentManager.primaryNavigationFragment as SuggestionsFragment
        val adapter = suggestions.adapter
        assertEquals(listOf(1, 2, 3, 4, 7), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val header = suggestions.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Equalizer disabled.", header.findViewById<TextView>(R.id.headerText).text.toString())
    }
}
