package recommended.selection

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecommendedSelectionBinding as CardLayoutBinding

/** One recommended selection card; the adapter is kept for the card's click listener. */
class SelectionViewHolder(val adapter: RecommendedSelectionAdapter, val binding: CardLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
