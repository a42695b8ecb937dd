/*
 * Sets up the about screen. It reports a screen name and log tag to its base class, fills the
 * version label, and gives the rate, share, feedback and logo views click listeners that each
 * receive this fragment and a different integer. It also resets a shared click counter,
 * re-registers a lifecycle callback on the host activity, and puts a single "Equalizer Preset"
 * debug item in DebugRegistry.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about

import android.os.Bundle

import com.syvano.core.BGNBaseActivity
import com.syvano.core.debugpanel.items.BGNButtonDebugItem

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AboutClickListener
import unnamed.CallbackAdapter
import unnamed.DebugItem
import unnamed.DebugRegistry
import unnamed.FragmentAboutBinding
import unnamed.ImageClickListener
import unnamed.ImageLifecycleCallback

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>() {

    @JvmField
    val tag = "AboutFragment"

    override fun getScreenName(): String {
        return "about_us_page"
    }

    override fun getLogTag(): String {
        return tag
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.versionText.text = "1074-1r"
        binding.rateButton.setOnClickListener(AboutClickListener(this, 0))

        binding.shareButton.setOnClickListener(AboutClickListener(this, 1))

        binding.feedbackButton.setOnClickListener(AboutClickListener(this, 2))

        binding.logoImage.let { button ->
            DebugRegistry.clickCount = 0
            val callback = ImageLifecycleCallback(button)
            (requireActivity() as BGNBaseActivity).lifecycleCallbacks.remove(callback)
            (requireActivity() as BGNBaseActivity).lifecycleCallbacks.add(callback)
            button.setOnClickListener(ImageClickListener(this, 3))
        }

        // The debug button is built around a CallbackAdapter that receives this fragment and 0.
        val debugItem: DebugItem = BGNButtonDebugItem(CallbackAdapter(this, 0))
        debugItem.title = "Equalizer Preset"
        // Replaces the item added by an earlier setupViews call instead of appending another.
        DebugRegistry.items.removeAll { it.title == debugItem.title }
        DebugRegistry.items.add(debugItem)
    }

}
