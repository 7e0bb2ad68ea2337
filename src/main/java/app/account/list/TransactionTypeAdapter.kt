package app.account.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.config.MoneyFormatter
import app.config.StringResolver
import app.text.ActionClickListener
import app.ui.binding.ContentSwitcherBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import java.util.Date

/**
 * The rows of the account's transaction history: date, type (coloured by its kind), amount and
 * balance; a tap shows or hides the details of one row (expandedTransactionId).
 */
class TransactionTypeAdapter(diffCallback: DiffUtil.ItemCallback<AccountTransferUI>) :
    ListAdapter<AccountTransferUI, TransactionTypeViewHolder>(diffCallback) {

    /** The transaction whose details show; "" when none does. */
    var expandedTransactionId: String = ""

    /** A caption the report screens give the list. */
    var label: String = ""

    fun setItems(list: List<*>?) {
        submitList(list?.filterIsInstance<AccountTransferUI>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_transfer, parent, false)
        fun text(id: Int): TextView = view.findViewById<TextView>(id)!!
        val binding = ContentSwitcherBinding(
            view as ConstraintLayout,
            view.findViewById<Group>(R.id.transfer_details_group),
            view.findViewById<ImageView>(R.id.transfer_type_marker),
            text(R.id.transfer_date),
            text(R.id.transfer_type),
            text(R.id.transfer_amount),
            text(R.id.transfer_currency),
            text(R.id.transfer_id),
            text(R.id.transfer_balance_type),
            text(R.id.transfer_date_label),
            text(R.id.transfer_id_label),
            text(R.id.transfer_amount_label),
            text(R.id.transfer_balance_label),
        )
        return TransactionTypeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TransactionTypeViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.rootView.context
        binding.firstText.text = if (item.shouldShowSecondsInClientReports()) {
            MoneyFormatter.formatDateWithSeconds(Date(item.date))
        } else {
            MoneyFormatter.formatDate(Date(item.date))
        }
        binding.secondText.text = StringResolver.resolve("transaction_type_${item.transactionSubtype.lowercase()}")
        binding.secondText.setTextColor(context.getColor(TransactionTypeViewHolder.colorForTransactionType(item.transactionType)))
        (binding.thirdItem as TextView).text = MoneyFormatter.formatAmount(item.amount)
        (binding.fourthItem as TextView).text = MoneyFormatter.currencySymbol(item.currency.alphabeticCode)
        (binding.fifthItem as TextView).text = item.transactionId
        (binding.sixthItem as TextView).text = StringResolver.resolve("balance_type_${item.balanceType.lowercase()}")
        (binding.firstControl as TextView).text = StringResolver.resolve(R.string.transactions_time, context)
        (binding.secondControl as TextView).text = StringResolver.resolve(R.string.transaction_id, context)
        (binding.statusView as TextView).text = StringResolver.resolve(R.string.label_amount, context)
        (binding.contentItem as TextView).text = StringResolver.resolve(R.string.balance_type, context)
        (binding.secondContainer as ImageView).setBackgroundColor(
            context.getColor(TransactionTypeViewHolder.colorForTransactionType(item.transactionType))
        )
        ViewUtils.setVisible(binding.firstContainer as Group, item.transactionId == expandedTransactionId)
        binding.rootView.setOnClickListener(ActionClickListener(27, this, item))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountTransferUI>() {
            override fun areItemsTheSame(oldItem: AccountTransferUI, newItem: AccountTransferUI) =
                oldItem.transactionId == newItem.transactionId

            override fun areContentsTheSame(oldItem: AccountTransferUI, newItem: AccountTransferUI) = oldItem == newItem
        }
    }
}

typealias TransactionAdapter = TransactionTypeAdapter

typealias AccountTransferAdapter = TransactionTypeAdapter
