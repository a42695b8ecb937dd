package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * The bass boost bar; confirmed like the volume bar.
 */
class BassProgressListener(private val fragment: EqualizerFragment) : OnProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
    }

    override fun onTouchReleased(increased: Boolean) {
        VolumeProgressListener.showBoostDialog(fragment, BoostType.BASS, increased)
    }
}
