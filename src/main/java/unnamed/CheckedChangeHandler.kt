/*
 * Routes a compound button's checked-state change to one of three behaviours chosen by mode. Mode
 * 0 forwards the change to a listener stored inside a Chip. Mode 1 handles the game-mode switch of
 * a GameModeFragment. Any other mode enqueues an equalizer task from MainActivity and records
 * vibration_enable. The owner is cast to the type its mode expects, so a mismatched owner and mode
 * throws ClassCastException on the first change.
 */
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragmentDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode.GameModeFragment
import com.syvano.analytics.AnalyticsManager

class CheckedChangeHandler(
    val owner: Any,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        when (mode) {
            0 -> {
                // If the Chip's field holds null, nothing is forwarded. If the field is absent,
                // getDeclaredField throws NoSuchFieldException.
                owner as Chip
                // The chip keeps its listener in a private field, read here by reflection.
                val listener = Chip::class.java.getDeclaredField("onCheckedChangeListener")
                    .apply { isAccessible = true }.get(owner) as CompoundButton.OnCheckedChangeListener?
                listener?.onCheckedChanged(buttonView, isChecked)
            }

            1 -> {
                owner as GameModeFragment
                // For users without entitlement, the drawer switch is forced off without firing
                // its listener. Then, only if the grandparent fragment is attached, status 3 shows
                // the account hold dialog and any other status redirects.
                if (!PremiumEntitlementManager.isEntitled) {
                    val customSwitch = ((owner.activity as? MainActivity)?.binding as MainDrawerBinding?)?.gameModeSwitch
                    customSwitch?.setCheckedWithoutListener(false)
                    (owner.parentFragment?.parentFragment)?.takeIf { it.isAdded }?.apply {
                        if (PremiumEntitlementManager.status == 3) {
                            (activity as? MainActivity)?.showAccountHoldDialog()
                        } else {
                            MediaUtil.navigateFromFragment(this, RedirectDirections.create(),
                                "REDIRECT_GAME_MODE_SWITCH"
                            )
                        }
                    }
                } else {
                    // In the entitled path, the new state is recorded under game_mode_enable and
                    // then applied through the equalizer manager's queue.
                    AnalyticsManager.trackWithContext(owner.context, isChecked,
                        "game_mode_enable"
                    )
                    val equalizerManager = owner.equalizerManager
                    equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, isChecked, 4))
                    // The message passed to the suggestions screen depends only on isChecked.
                    val msg = if (isChecked) {
                        "Gaming Mode enabled. Good luck, have fun! :)"
                    } else {
                        "Gaming Mode disabled."
                    }
                    // Unlike the non-entitled path, this navigation does not check isAdded on the
                    // grandparent fragment.
                    owner.parentFragment?.parentFragment?.let {
                        MediaUtil.navigateWithCallback(it,
                            HomeFragmentDirections.actionHomeFragmentToSuggestionsFragment(msg), "REDIRECT_GAME_MODE_SWITCH",null
                        )
                    }
                }
            }

            else -> {
                // This branch enqueues the task before recording the analytics event, which is the
                // reverse of the order in the entitled game-mode path.
                owner as MainActivity
                val equalizerManager = owner.equalizerManager
                equalizerManager.enqueue(EnableEqualizerTask(equalizerManager,isChecked,2))
                AnalyticsManager.trackWithContext(owner, isChecked, "vibration_enable")
            }
        }
    }
}
