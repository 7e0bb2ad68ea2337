/*
 * Shows stake combinations in a list and holds per-row stakes and selection in two shared
 * collections written by row text watchers and by distributeTotalStake. System-in-system items get
 * an editable stake layout, others a summary layout. distributionMode records whether stakes were
 * last set by a row edit or by splitting a total.
 */
package app.jalvedor.combination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.MoneyFormatter
import app.text.MultiTypeDiffCallback
import app.ui.binding.DatePickerBinding
import app.ui.binding.LayoutPairBinding
import app.viewmodel3.TicketEventHandler
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI

class JalveDorCombinationsAdapter(@JvmField val sourceId: String, @JvmField val callbacks: TicketEventHandler) :
    ListAdapter<JalveDorCombinationsUI, RecyclerView.ViewHolder>(MultiTypeDiffCallback(20)) {

    /**
     * Adapter positions of rows that take a share when a total is split.
     */
    val selectedPositions = mutableListOf<Int>()
    /**
     * Typed stake per adapter position; only positions with an entry receive a split amount.
     */
    val valueModels = hashMapOf<Int, InputValueModel>()

    var distributionMode: String = DISTRIBUTION_MODE_SYSTEM

    /**
     * Splits total evenly over the selected rows, or over every row when none is selected; for
     * example 30.0 over three selected rows gives each 10.0, formatted by MoneyFormatter.
     */
    fun distributeTotalStake(total: Double) {
        distributionMode = DISTRIBUTION_MODE_TOTAL
        if (selectedPositions.isEmpty()) {
            repeat(itemCount) { selectedPositions.add(it) }
        }
        val wageringPerSelected = total / selectedPositions.size
        valueModels.keys.forEach { position ->
            if (selectedPositions.contains(position)) {
                valueModels[position]?.let {
                    it.value = MoneyFormatter.formatAmount(wageringPerSelected)
                }
            }
        }
        // Rebinds all rows so their inputs show the new amounts.
        notifyDataSetChanged()
    }

    /**
     * Type 2 for system-in-system items, 1 otherwise; onCreateViewHolder treats any type but 1 as
     * the input row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isSystemInSystem) {
            2
        } else {
            1
        }
    }

    /**
     * The cast requires every holder built here to be a CombinationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CombinationViewHolder).bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 1) {
            // Row with a stake input field
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_jalve_dor_combinations_2, parent, false)
            // Tracks which required child is absent so the exception names it: the input field if
            // it is missing, else the label.
            var missingId = R.id.text_view_2
            val editText = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_payment)
            if (editText != null) {
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_2)
                if (textView != null) {
                    val layout = view as ConstraintLayout
                    return StakeCombinationViewHolder(this, DatePickerBinding(layout, editText, textView, 9))
                }
            } else {
                missingId = R.id.edit_text_payment
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_jalve_dor_combinations, parent, false)
        val layout = view as ConstraintLayout
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_2))
        return SummaryCombinationViewHolder(this, LayoutPairBinding(layout, layout, textView, 1))
    }

    companion object {
        const val DISTRIBUTION_MODE_TOTAL = "TOTAL"
        const val DISTRIBUTION_MODE_SYSTEM = "PER_SYSTEM"
    }
}
