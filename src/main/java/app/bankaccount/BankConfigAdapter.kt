/*
 * Lists bank configurations for the user to pick from, marking the entry whose id equals
 * selectedId. onCreateViewHolder inflates the row, verifies its children and builds a
 * GroupTextBinding. onBindViewHolder shows the prefix, bank name and SWIFT code. Row clicks go
 * through ActionClickListener with code 1, which passes the item to clickListener.
 */
package app.bankaccount

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.payments.BankConfigListener
import app.ui.binding.GroupTextBinding
import app.ui.dialogs.ViewUtils
import app.ui.inflater.ViewInflater

/**
 * selectedId is fixed when the adapter is built, so moving the mark requires a new adapter.
 */
class BankConfigAdapter(
    val selectedId: Long,
    val clickListener: BankConfigListener,
) : ListAdapter<BankConfigItemUI, BankConfigViewHolder>(diffCallback) {

    /**
     * missingId is updated before each lookup, so the exception names the first child that could
     * not be found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankConfigViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_bank_config, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.item_bank_config_group
        val group = ViewBindings.findChildViewById<Group>(view, R.id.item_bank_config_group)
        if (group != null) {
            missingId = R.id.item_bank_config_image
            val view1 = ViewBindings.findChildViewById<ImageView>(view, R.id.item_bank_config_image)
            if (view1 != null) {
                missingId = R.id.bank_prefix
                val view2 = ViewBindings.findChildViewById<TextView>(view, R.id.bank_prefix)
                if (view2 != null) {
                    missingId = R.id.subtitle_label
                    val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
                    if (view3 != null) {
                        missingId = R.id.item_bank_config_text_4
                        val view4 = ViewBindings.findChildViewById<TextView>(view, R.id.item_bank_config_text_4)
                        if (view4 != null) {
                            missingId = R.id.item_bank_config_text_5
                            val view5 = ViewBindings.findChildViewById<TextView>(view, R.id.item_bank_config_text_5)
                            if (view5 != null) {
                                missingId = R.id.layout_navigation_view_5
                                // This child is only checked for presence and is not passed to the
                                // binding.
                                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_navigation_view_5) != null) {
                                    val layout = view as ConstraintLayout
                                    val binding = GroupTextBinding(layout, group, view1, view2, view3, view4, view5, 1)
                                    return BankConfigViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is missing, naming its resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Shared by all instances through the companion object.
         */
        val diffCallback = ItemDiffCallback(25) as DiffUtil.ItemCallback<BankConfigItemUI>
    }

    override fun onBindViewHolder(holder: BankConfigViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val adapter = holder.adapter
        holder.binding.run {
            // Only the row with the same id as selectedId gets the on icon.
            val icon: Int = if (adapter.selectedId == item.id)
                R.drawable.select_card_on
            else R.drawable.select_card_off
            image.setImageResource(icon)

            // The " - " separator is added only after a non-empty prefix. For example, "ABC"
            // becomes "ABC - " and an empty prefix gives an empty title.
            titleText.text = item.prefix + (if (item.prefix.isNotEmpty()) " - " else "")
            subtitleText.text = item.bankName
            // The SWIFT details are hidden when the SWIFT code is empty.
            ViewUtils.setVisible(group, item.swift.isNotEmpty())

            // This is the localized SWIFT label followed by " : ".
            val ibanPrefix = StringResolver.resolve(R.string.ba_swift, context).plus(" : ")
            detailText.text = ibanPrefix
            footerText.text = item.swift

            // A new listener is made on each bind, so a recycled row reports the item it currently
            // shows.
            this.root.setOnClickListener(ActionClickListener(1, adapter, item))
        }
    }
}
