/*
 * Keeps the adapter's shared state in step with a stake field as the user types: each finished
 * edit stores the text, updates the row selection and refreshes that row's background and total.
 */
package app.jalvedor.combination

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val adapter: JalveDorCombinationsAdapter, private val holder: StakeCombinationViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Any manual edit leaves total-distribution mode.
        adapter.distributionMode = JalveDorCombinationsAdapter.DISTRIBUTION_MODE_SYSTEM

        val valueStr = s.toString()

        // Nothing is stored if no model exists for this position.
        adapter.valueModels[holder.boundPosition]?.value = valueStr

        if (valueStr.isEmpty()) {
            adapter.selectedPositions.remove(holder.boundPosition)
        } else {
            adapter.selectedPositions.add(holder.boundPosition)
        }

        holder.updateBackground(holder.boundPosition)
        holder.updateTotalStake(holder.boundPosition)
    }

}
