package leagues.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLayoutBinding

/** One navigation row (a region or league with its flag); taps go through the adapter. */
class RegionViewHolder(val adapter: NavigationAdapter, val binding: ItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
