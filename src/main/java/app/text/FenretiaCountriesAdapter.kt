/*
 * Shows allowed countries as a RecyclerView list of text rows and reports a tapped country to the
 * listener given at construction. List updates are diffed through DIFF_CALLBACK. Each bound row
 * gets its country name and an ActionClickListener of type 0 that holds this adapter and the row
 * model, and that click listener calls back into listener.
 */
package app.text

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutUtils
import app.ui.binding.TextPairBinding2 as TextPairBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI

class FenretiaCountriesAdapter(
    val listener: (FenretiaAllowedCountriesUI) -> Unit
) : ListAdapter<FenretiaAllowedCountriesUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(0) as DiffUtil.ItemCallback<FenretiaAllowedCountriesUI>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FenretiaCountryViewHolder is created, so the cast holds for every bound row.
        with(holder as FenretiaCountryViewHolder) {
            with(getItem(position)) {
                binding.textPairPrimaryText.text = countriName
                // The click listener is replaced on every bind, so a recycled row reports its
                // current item rather than the one it first showed.
                binding.textPairRoot.setOnClickListener(
                    ActionClickListener(
                        0,
                        adapter,
                        this
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // row layout whose root view is a TextView
        val view = LayoutUtils.inflate(parent, R.layout.item_fenretia_country, parent, false)
        // A null inflation result fails at once with a named message instead of later at the
        // TextView cast.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        return FenretiaCountryViewHolder(this, TextPairBinding(textView, textView, 2))
    }

}
