package unnamed

import androidx.core.os.bundleOf
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog

/**
 * The volume boost bar: a released change is confirmed in the apply dialog (an increase by a
 * non-subscriber waits for an ad there). Applied, it is kept for the fragment to commit; cancelled,
 * the bar goes back to the kept value.
 */
class VolumeProgressListener(private val fragment: EqualizerFragment, private val kind: Int) :
    OnProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
    }

    override fun onTouchReleased(increased: Boolean) {
        showBoostDialog(fragment, BoostType.VOLUME, increased)
    }

    companion object {
        fun showBoostDialog(fragment: EqualizerFragment, type: BoostType, increased: Boolean) {
            val bar = if (type == BoostType.VOLUME) fragment.binding.volumeProgress else fragment.binding.bassProgress
            val last = if (type == BoostType.VOLUME) fragment.viewModel.volumeValue else fragment.viewModel.bassValue
            val new = bar.progress
            if (new == last) return
            val dialog = VolumeAndBassApplyDialog()
            dialog.arguments = bundleOf(
                "typeName" to type.name,
                "isIncreased" to increased,
                "lastProgress" to last,
                "newProgress" to new,
                "showAdOnBoostCancelEnabled" to fragment.prefManager.preferences.getBoolean("SHOW_AD_ON_BOOST_CANCEL_ENABLED", false)
            )
            dialog.onApplied = {
                if (type == BoostType.VOLUME) fragment.viewModel.volumeValue = new else fragment.viewModel.bassValue = new
            }
            dialog.onCancel = { bar.setProgressValue(last, false) }
            fragment.volumeAndBassDialog = dialog
            dialog.show(fragment.childFragmentManager, dialog.getLogTag())
        }
    }
}
