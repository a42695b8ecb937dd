package unnamed

import androidx.recyclerview.widget.DiffUtil
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel

/** Rows of the suggestions page: the same row by type and data. */
class SuggestionsItemDiffUtil : DiffUtil.ItemCallback<SuggestionsModel>() {
    override fun areItemsTheSame(oldItem: SuggestionsModel, newItem: SuggestionsModel): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.data == newItem.data

    override fun areContentsTheSame(oldItem: SuggestionsModel, newItem: SuggestionsModel): Boolean =
        oldItem == newItem
}
