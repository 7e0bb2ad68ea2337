/*
 * Shows the user's bank accounts and marks the one whose id matches selectedAccount as primary.
 * onCreateViewHolder inflates the row and checks each required child before wrapping them in a
 * binding. onBindViewHolder fills the texts and chooses between the primary label and the
 * set-as-primary action. It wires set-primary through BankAccountClickListener and delete through
 * clickListener, which receives a DeleteBankAccount. Because selectedAccount and showDelete are
 * mutable and only read at bind time, changes to them show only after rows are rebound.
 */
package app.bankaccount

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.config.StringResolver
import app.donation.ItemDiffCallback
import callbacks.EventCallback
import app.ui.binding.VariantStateBinding
import app.ui.dialogs.ViewUtils
import app.ui.inflater.ViewInflater

/**
 * selectedAccount may be null, in which case no row matches it and every row offers
 * set-as-primary.
 */
class BankAccountAdapter(
    var selectedAccount: BankAccountUI?,
    val clickListener: (Any?) -> Any?,
) : ListAdapter<BankAccountUI, BankAccountViewHolder>(diffCallback) {

    /**
     * Read in onBindViewHolder, so changing it affects only rows bound afterwards.
     */
    var showDelete: Boolean = true

    /**
     * Each lookup sets missingId to the id being checked before it runs, so the exception below
     * names the first child that was not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_bank_account, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.layout_button_form_view_1
        // The barrier is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.layout_button_form_view_1) != null) {
            missingId = R.id.bank_account_group
            val group = ViewBindings.findChildViewById<Group>(view, R.id.bank_account_group)
            if (group != null) {
                missingId = R.id.layout_card_image_image
                val view1 = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_card_image_image)
                if (view1 != null) {
                    missingId = R.id.iban_label
                    val view2 = ViewBindings.findChildViewById<TextView>(view, R.id.iban_label)
                    if (view2 != null) {
                        missingId = R.id.bank_account_iban_value
                        val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.bank_account_iban_value)
                        if (view3 != null) {
                            missingId = R.id.name_label
                            val view4 = ViewBindings.findChildViewById<TextView>(view, R.id.name_label)
                            if (view4 != null) {
                                missingId = R.id.bank_account_name_value
                                val view5 = ViewBindings.findChildViewById<TextView>(view, R.id.bank_account_name_value)
                                if (view5 != null) {
                                    missingId = R.id.item_bank_account_text_6
                                    val view6 = ViewBindings.findChildViewById<TextView>(view, R.id.item_bank_account_text_6)
                                    if (view6 != null) {
                                        missingId = R.id.item_bank_account_text_7
                                        val view7 = ViewBindings.findChildViewById<TextView>(view, R.id.item_bank_account_text_7)
                                        if (view7 != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast fails.
                                            val layout = view as ConstraintLayout
                                            val binding = VariantStateBinding(
                                                layout, group, view1, view2, view3, view4, view5, view6, view7
                                            )
                                            return BankAccountViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. No holder is created, so the row cannot be
        // shown.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Kept in the companion, so one diff callback is shared by every adapter instance.
         */
        val diffCallback = ItemDiffCallback(23) as DiffUtil.ItemCallback<BankAccountUI>
    }

    /**
     * Both labels get their text on every bind, and visibility below decides which one the user
     * sees.
     */
    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val adapter = holder.adapter

        holder.binding.run {
            val ctaText1 = StringResolver.resolve(R.string.ba_set_as_primary, context)
            (footerView as TextView).text = ctaText1
            val ctaText2 = StringResolver.resolve(R.string.ba_primary, context)
            (progressBar as TextView).text = ctaText2
            (primaryButton as TextView).text = item.bankAccountName
            (secondaryButton as TextView).text = item.bankAccountNumber

            // Exactly one of the two is visible per row when a selection exists. For example, with
            // selected id 5, the row with id 5 shows the primary label and the row with id 8 shows
            // set-as-primary.
            ViewUtils.setVisible(progressBar, adapter.selectedAccount?.bankAccountId == item.bankAccountId)
            ViewUtils.setVisible(footerView, adapter.selectedAccount?.bankAccountId != item.bankAccountId)

            // The IBAN label is the localized prefix followed by " :".
            val ibanPrefix = StringResolver.resolve(R.string.ba_iban, context).plus(" :")
            (titleView as TextView).text = ibanPrefix
            (subtitleView as TextView).text = item.iban ?: ""
            // The IBAN row is hidden when the IBAN is null or empty, or when it equals the account
            // number, so the same value is not shown twice.
            ViewUtils.setVisible(
                contentView as View,
                (item.iban.isNullOrEmpty().not() && item.iban != item.bankAccountNumber)
            )
            // Each bind replaces the listeners, so a recycled holder always reports the account it
            // currently shows.
            // Set as primary also selects the account and redraws every row, so the label moves.
            footerView.setOnClickListener(BankAccountClickListener(adapter, item, 0))
            // The delete view follows showDelete, but its click listener is attached either way.
            ViewUtils.setVisible(messageView as View, adapter.showDelete)
            (messageView as View).setOnClickListener {
                // Deletion is only reported through clickListener, and the caller decides what to
                // remove.
                adapter.clickListener.invoke(DeleteBankAccount(item))
            }
        }
    }

}
