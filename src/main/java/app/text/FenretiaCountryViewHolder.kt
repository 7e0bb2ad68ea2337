package app.text

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding

/**
 * A country row of the payment form's country list.
 */
class FenretiaCountryViewHolder(val adapter: FenretiaCountriesAdapter, val binding: TextPairBinding) :
    RecyclerView.ViewHolder(binding.root)
