/*
 * Displays a list of integers as buttons and tracks which one is selected. Each view holder keeps
 * a reference back to this adapter, so binding compares the row's number with selectedNumber, and
 * the click listener is given the adapter and that number.
 */
package app.quateria

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.donation.ItemDiffCallback
import app.event3.WidgetCallback
import app.ui.binding.ConstraintViewBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class NumberButtonAdapter(val clickListener: WidgetCallback) : ListAdapter<Int, VirtualBallViewHolder>(diffCallback) {

    /**
     * Starts at -1, which matches no bound number unless the list itself holds -1.
     */
    var selectedNumber = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualBallViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_number_button, parent, false)
        // A layout without this child fails at holder creation with the resource name in the
        // message, and a root that is not a ConstraintLayout fails at the cast below.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_5)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.button_5)
            )
        val layout = view as ConstraintLayout
        val binding = ConstraintViewBinding(layout, button, 3)
        return VirtualBallViewHolder(this, binding)
    }

    companion object {
        val diffCallback = ItemDiffCallback(20) as DiffUtil.ItemCallback<Int>
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VirtualBallViewHolder, position: Int) {
        val number = getItem(position)
        val parent = holder.parent
        with(holder.binding) {
            (fabSolroLixVirtualNumber as Button).text = "$number"

            holder.updateSelection(number == parent.selectedNumber)

            // A new listener is set on every bind, so a recycled holder reports the number it now
            // shows rather than the one it was created with.
            fabSolroLixVirtualNumber.setOnClickListener(NumberClickListener(parent, number, 4))

            holder.updateSelection(number == parent.selectedNumber)
        }
    }
}
