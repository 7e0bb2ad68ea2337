/*
 * Shows bank accounts as a single-choice list, where the row whose id matches selectedAccount gets
 * the on icon. onCreateViewHolder inflates the row and checks its children before wrapping them in
 * a GroupTextBinding. Clicks go through ActionClickListener with code 0. That sets selectedAccount
 * to the tapped account, redraws every row so the icons follow, and then calls clickListener.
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
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.event3.WidgetCallback
import app.ui.binding.GroupTextBinding
import app.ui.dialogs.ViewUtils
import app.ui.inflater.ViewInflater

/**
 * selectedAccount is written by ActionClickListener on each row click and read by every bind. When
 * it is null, no row shows as selected.
 */
class SelectBankAccountAdapter(
    var selectedAccount: BankAccountUI?,
    val clickListener: WidgetCallback,
) : ListAdapter<BankAccountUI, SelectBankAccountViewHolder>(diffCallback) {

    /**
     * missingId always holds the id of the lookup in progress, so a failure reports the exact
     * missing child.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectBankAccountViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_select_bank_account, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.bank_account_group
        val group = ViewBindings.findChildViewById<Group>(view, R.id.bank_account_group)
        if (group != null) {
            missingId = R.id.item_select_bank_account_image
            val view1 = ViewBindings.findChildViewById<ImageView>(view, R.id.item_select_bank_account_image)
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
                                // The cast fails if the layout root is not a ConstraintLayout.
                                val layout = view as ConstraintLayout
                                val binding = GroupTextBinding(layout, group, view1, view2, view3, view4, view5, 0)

                                return SelectBankAccountViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above found nothing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * One diff callback serves all instances.
         */
        val diffCallback = ItemDiffCallback(24) as DiffUtil.ItemCallback<BankAccountUI>
    }

    override fun onBindViewHolder(holder: SelectBankAccountViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val adapter = holder.adapter

        holder.binding.run {
            // The listener is replaced on every bind, so a recycled row selects the account it now
            // shows.
            this.root.setOnClickListener(ActionClickListener(0, adapter, item))
            // Compares ids rather than objects, so an account rebuilt with the same id still shows
            // as selected.
            val icon: Int = if (adapter.selectedAccount?.bankAccountId == item.bankAccountId)
                R.drawable.select_card_on
            else R.drawable.select_card_off
            image.setImageResource(icon)
            detailText.text = item.bankAccountName
            footerText.text = item.bankAccountNumber
            // The IBAN label is the localized prefix plus " :".
            val ibanPrefix = StringResolver.resolve(R.string.ba_iban, context).plus(" :")
            titleText.text = ibanPrefix
            subtitleText.text = item.iban ?: ""
            // The IBAN group is hidden when the IBAN is null or empty, or equal to the account
            // number, to avoid showing the same value twice.
            ViewUtils.setVisible(
                group,
                (item.iban.isNullOrEmpty().not() && item.iban != item.bankAccountNumber)
            )
        }
    }
}
