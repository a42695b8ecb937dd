package unnamed

import androidx.recyclerview.widget.RecyclerView

/** An app row of the media launcher list. */
class AppInfoViewHolder(@JvmField val binding: ItemMedialauncherAppInfoBinding) :
    RecyclerView.ViewHolder(binding.root)
