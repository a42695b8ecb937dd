package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A category header row of the media launcher list. */
class CategoryViewHolder(@JvmField val binding: CategoryItemBinding) :
    RecyclerView.ViewHolder(binding.root)
