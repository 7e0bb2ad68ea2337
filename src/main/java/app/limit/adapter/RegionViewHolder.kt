package app.limit.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLayoutBinding

/** One row of the time choice list (ChooseTimeAdapter): its adapter, whose selection it shows, and its views. */
class RegionViewHolder(val adapter: ChooseTimeAdapter, val binding: ItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
