package unnamed

import androidx.core.os.bundleOf
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog

/**
 * The volume boost bar: a released change is confirmed in the apply dialog (an increase by a
 * non-subscriber waits for an ad there). Applied (a decrease at once), it is kept for the fragment to
 * commit; cancelled, the bar and the kept value go back.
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
            val keep = { value: Int -> if (type == BoostType.VOLUME) fragment.viewModel.volumeValue = value else fragment.viewModel.bassValue = value }
            // A decrease needs no ad: the dialog's apply ends without activating it, so it is kept at once.
            if (!increased) keep(new)
            dialog.onApplied = { keep(new) }
            dialog.onCancel = { bar.setProgressValue(last, false); keep(last) }
            fragment.volumeAndBassDialog = dialog
            dialog.show(fragment.childFragmentManager, dialog.getLogTag())
        }
    }
}
