package unnamed

import androidx.recyclerview.widget.DiffUtil

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel

/** Rows of the media launcher list: the same app (or header) by package, category and row type. */
class InstalledAppsItemDiffUtil : DiffUtil.ItemCallback<InstalledAppsModel>() {
    override fun areItemsTheSame(oldItem: InstalledAppsModel, newItem: InstalledAppsModel): Boolean =
        oldItem.packageName == newItem.packageName && oldItem.category == newItem.category &&
            oldItem.viewType == newItem.viewType

    override fun areContentsTheSame(oldItem: InstalledAppsModel, newItem: InstalledAppsModel): Boolean =
        oldItem == newItem
}
