package streaming.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding

/** One live sport filter chip; the adapter holds which filter is selected. */
class LiveSportFilterViewHolder(val adapter: LiveSportFilterAdapter, val binding: CardImageBinding) :
    RecyclerView.ViewHolder(binding.root)
