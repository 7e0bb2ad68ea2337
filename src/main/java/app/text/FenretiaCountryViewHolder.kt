package app.text

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding2 as TextPairBinding

/**
 * A country row of the payment form's country list.
 */
class FenretiaCountryViewHolder(val adapter: FenretiaCountriesAdapter, val binding: TextPairBinding) :
    RecyclerView.ViewHolder(binding.root)

/** The row's root view under the name the country list binds (the row is a single TextView). */
val TextPairBinding.textPairRoot: android.widget.TextView get() = root

/** The row's text view under the name the country list binds. */
val TextPairBinding.textPairPrimaryText: android.widget.TextView get() = label
