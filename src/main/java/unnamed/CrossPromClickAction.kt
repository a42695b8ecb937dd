package unnamed

import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment

/** A tap on a cross-promotion card (kind 1: the suggestions page) opens the app's store page. */
class CrossPromClickAction(val kind: Int, val fragment: SuggestionsFragment?, val data: CrossPromData) :
    View.OnClickListener {
    override fun onClick(view: View) {
        IntentLauncher.launch(view.context, data.packageName)
    }
}
