/*
 * Shows installed apps in a RecyclerView list mixed with category header rows, diffed by the
 * ListAdapter through the supplied callback. getItemViewType maps each item's viewType string to 1
 * for app rows or 2 for headers. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. App rows pass clicks to ItemClickListener along with the clicked
 * position.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Objects

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel

class InstalledAppsAdapter(diffCallback: DiffUtil.ItemCallback<InstalledAppsModel>) :
    ListAdapter<InstalledAppsModel, RecyclerView.ViewHolder>(diffCallback) {

    var callback: ((InstalledAppsModel) -> Any?)? = null

    override fun onBindViewHolder(r: RecyclerView.ViewHolder, position: Int) {
        if (r is AppInfoViewHolder) {
            val binding = r.binding
            val item: InstalledAppsModel = getItem(position)
            item.icon?.let {
                binding.iconView.setImageDrawable(it)
            }
            binding.nameView.setText(item.appName)
            // The listener reads the holder's current position at click time.
            binding.rootLayout.setOnClickListener { v ->
                val pos = r.adapterPosition
                // NO_POSITION appears when the holder is no longer bound to an item, for example
                // during a removal, so such clicks are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    ItemClickListener(this, pos, 0).onClick(v)
                }
            }
        } else if (r is CategoryViewHolder) {
            val item: InstalledAppsModel = getItem(position)
            // Only the exact string musicAndAudio gets the music title; every other category, null
            // included, gets the video streaming title.
            val category = if (item.category == "musicAndAudio") {
                r.binding.root.context.getString(R.string.music_text)
            } else {
                r.binding.root.context.getString(R.string.video_streaming_text)
            }
            r.binding.titleView.text = category
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only PHOTO items become app rows; every other value, null included, becomes a category
        // header.
        return if (getItem(position).viewType == "PHOTO") {
            1
        } else {
            2
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val inflater = LayoutInflater.from(group.context)
            val binding = DataBindingUtil.inflate(inflater, R.layout.item_medialauncher_app_info, group, false) as ItemMedialauncherAppInfoBinding
            return AppInfoViewHolder(Objects.requireNonNull(binding))
        } else if (viewType == 2) {
            val inflater = LayoutInflater.from(group.context)
            val binding = DataBindingUtil.inflate(inflater, R.layout.item_medialauncher_category, group, false) as CategoryItemBinding
            return CategoryViewHolder(Objects.requireNonNull(binding))
        } else {
            // getItemViewType only returns 1 or 2, so only other callers can reach this.
            throw IllegalArgumentException("Invalid ViewType")
        }
    }
}
