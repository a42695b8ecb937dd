/*
 * Tells a GridLayoutManager how many spans each launcher item takes: category items take 4, while
 * photo and any other view type take 1.
 */
package unnamed

import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment

class MediaLauncherSpanLookup(
    @JvmField val models: List<InstalledAppsModel>,
    @JvmField val launcherFragment: MediaLauncherFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(i: Int): Int {
        return if (i >= 0 && i < models.size) {
            when (models[i].viewType) {
                "PHOTO" -> 1
                "CATEGORY" -> 4
                else -> 1
            }
        } else {
            // Out-of-range positions are logged with a fresh Throwable so the log carries the
            // calling stack.
            Log.e(launcherFragment.getLogTag(), "IndexOutOfBoundsException", Throwable())
        }
    }
}
