/*
 * Backs a RecyclerView of payment-method strings, in which the entry "new" gets an add-row layout
 * and every other entry gets a card layout. getItemViewType picks the type from the string,
 * onCreateViewHolder builds the matching holder with a reference to this adapter, and
 * onBindViewHolder passes the string to that holder. Item comparisons for list updates come from
 * the shared EventDiffCallback.
 */
package app.payments.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.event.list.EventDiffCallback
import app.ui.binding.CardImageBinding
import app.ui.binding.ItemTextBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class PaymentMethodsAdapter(
    val showNewItem: Boolean,
    var selectedValue: String,
    val onItemClick: (String) -> Unit,
    val onAddClick: (String) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = EventDiffCallback(5) as DiffUtil.ItemCallback<String>
        private const val ITEM_VIEW = 1
        private const val ITEM_NEW = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "new" maps to ITEM_NEW. For example, "New" or an empty string gets
        // ITEM_VIEW.
        return when (getItem(position)) {
            "new" -> ITEM_NEW
            else -> ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built in onCreateViewHolder has to be a PaymentMethodViewHolder, or this
        // cast throws ClassCastException.
        val viewHolder = holder as PaymentMethodViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW -> {
                val binding = CardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                PaymentMethodItemViewHolder(this, binding)
            }

            ITEM_NEW -> {
                // The view is inflated without being attached to parent, and its required children
                // are then checked by hand before the binding is built.
                val view = ViewInflater.inflate(parent, R.layout.item_payment_method_add, parent, false)
                // missingId records the first required child that is not found, so the error
                // message names it. For example, if title_label exists but second_image2 does not,
                // the message names second_image2.
                var missingId = R.id.title_label
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                if (textView != null) {
                    missingId = R.id.second_image2
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.second_image2) != null) {
                        val binding = ItemTextBinding(view as ConstraintLayout, textView, 6)
                        return PaymentMethodAddViewHolder(this, binding)
                    }
                }
                // This is reached only when a required child is missing, so a layout without
                // either ID fails at creation rather than at bind.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Any unknown view type falls back to the card layout and holder, the same as
                // ITEM_VIEW.
                val binding = CardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                PaymentMethodItemViewHolder(this, binding)
            }
        }
    }
}
