/*
 * Shows casino transfer rows in a RecyclerView list. onCreateViewHolder inflates the row layout,
 * checks that every child view exists and builds a binding from them. onBindViewHolder fills one
 * row from a CasinoTransferUI: the date, amounts, currency symbol, ids, localized labels, and the
 * transaction and balance type texts. The row whose transactionId matches expandedTransactionId
 * shows its selected group. Row clicks go to an ActionClickListener that gets this adapter and the
 * item. The tax group follows the global initial configuration as it stands when the row binds.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import app.config.MoneyFormatter
import app.config3.PellaDexHandler
import Logger2.AppConfigHolder as DatabaseRepository
import app.text.ActionClickListener
import app.text.EventDispatcher
import app.text.MultiTypeDiffCallback
import app.ui.binding.CasinoTransferItemBinding
import app.ui.dialogs.ViewUtils
import java.util.Date

/**
 * Lists casino transfers. At most the row whose transactionId equals expandedTransactionId shows
 * the selection group.
 */
class CasinoTransferAdapter(
    diffCallback: DiffUtil.ItemCallback<CasinoTransferUI>
) : ListAdapter<CasinoTransferUI, CasinoTransferViewHolder>(diffCallback) {

    /**
     * Each bind compares this with the item's transactionId, so changing it does not redraw rows
     * that are already bound until they bind again.
     */
    var expandedTransactionId: String? = null

    /** A caption the report screens give the list. */
    var label: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasinoTransferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_casino_transfer, parent, false)

        // Fails on the first child the layout lacks, naming its resource.
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The binding takes its views as positional arguments, so this order must match its
        // constructor. The lookups also run in this order, so the first missing view is the one
        // that throws.
        val binding = CasinoTransferItemBinding(
            view as ConstraintLayout,
            requireView<Group>(R.id.header_view),
            requireView<Group>(R.id.transfer_details_group),
            requireView<ImageView>(R.id.arrow_image),
            // the layout also needs the next child, which the binding doesn't keep
            requireView<ImageView>(R.id.item_icon).also { requireView<View>(R.id.separator) },
            requireView<TextView>(R.id.textSecond),
            requireView<TextView>(R.id.transfer_text_2),
            requireView<TextView>(R.id.transfer_text_3),
            requireView<TextView>(R.id.transfer_text_4),
            requireView<TextView>(R.id.transfer_text_5),
            requireView<TextView>(R.id.tv_amount_stock),
            requireView<TextView>(R.id.transfer_text_7),
            requireView<TextView>(R.id.transfer_text_8),
            requireView<TextView>(R.id.transfer_text_9),
            requireView<TextView>(R.id.transfer_text_10),
            requireView<TextView>(R.id.transfer_text_11),
            requireView<TextView>(R.id.transfer_text_12),
            requireView<TextView>(R.id.tax_optimization_ticket_count),
            requireView<TextView>(R.id.transfer_text_14),
            requireView<TextView>(R.id.transfer_text_15),
            requireView<TextView>(R.id.transfer_text_16),
            requireView<TextView>(R.id.transfer_text_17)
        )
        // The holder keeps a reference to this adapter as well as to the binding.
        return CasinoTransferViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CasinoTransferViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Visibility is set again on every bind because holders are recycled. Without it, a reused
        // row could keep the expanded state of the item it showed before.
        ViewUtils.setVisible(binding.selectedGroup, item.transactionId == expandedTransactionId)
        val type = item.transactionType

        // The item decides whether the time includes seconds, and that picks between the two
        // MoneyFormatter date formats.
        binding.dateText.text = when (item.shouldShowSecondsInClientReports()) {
            true -> MoneyFormatter.formatDateWithSeconds(Date(item.date))
            false -> MoneyFormatter.formatDate(Date(item.date))
        }
        // A missing amountAfterTax leaves a single space. A present amount is formatted and
        // followed by one space.
        binding.amountAfterTaxText.text = "${item.amountAfterTax?.let { MoneyFormatter.formatAmount(it) } ?: ""} "
        // Both currency views show the same symbol, taken from the currency's alphabetic code.
        binding.currencyText.text = MoneyFormatter.currencySymbol(item.currency.alphabeticCode)
        binding.amountCurrencyText.text = MoneyFormatter.currencySymbol(item.currency.alphabeticCode)
        binding.transactionIdText.text = item.transactionId
        binding.gameNameText.text = item.casinoGameName
        binding.providerNameText.text = item.casinoProviderName
        // Tax is shown with plain toString, not MoneyFormatter, and is empty when null.
        binding.taxText.text = item.tax?.toString() ?: ""
        val root = binding.root
        // A new EventDispatcher is built on each bind. Its result is cast to CharSequence, so any
        // other result type throws ClassCastException.
        val eventDispatcher = EventDispatcher(root.context, 11)
        val dispatcher = { id: Int -> eventDispatcher(id) as CharSequence }
        // A null or unlisted balanceType falls back to the generic balance_type string. That is
        // the same text the balance label gets below.
        val balanceTypeTxt = when (item.balanceType) {
            "STANDARD" -> dispatcher(R.string.balance_type_standard)
            "CASINO_PROMO" -> dispatcher(R.string.balance_type_casino_promo)
            else -> dispatcher(R.string.balance_type)
        }
        binding.balanceTypeText.text = balanceTypeTxt
        binding.transactionsTimeLabel.text = dispatcher(R.string.transactions_time)
        binding.transactionIdLabel.text = dispatcher(R.string.transaction_id)
        binding.amountLabel.text = dispatcher(R.string.label_amount)
        binding.balanceLabel.text = dispatcher(R.string.balance_type)
        // An unknown or null type maps to empty_text, which still goes through the dispatcher.
        val transTypeTxt: Int = when (type) {
            "WIN_RECREDIT" -> R.string.transaction_type_win_recredit
            "FREE_SPIN" -> R.string.transaction_type_free_spin
            "JACKPOT" -> R.string.transaction_type_jackpot
            "BET" -> R.string.transaction_type_bet
            "WIN" -> R.string.transaction_type_win
            "FREE_MONEY" -> R.string.transaction_type_free_money
            "BET_REFUND" -> R.string.transaction_type_bet_refund
            else -> R.string.empty_text
        }
        binding.transactionTypeText.text = dispatcher(transTypeTxt)
        binding.gameLabel.text = dispatcher(R.string.report_game_name)
        binding.providerLabel.text = dispatcher(R.string.report_provider_name)
        binding.taxLabel.text = dispatcher(R.string.report_tax)
        // Only types listed in negativeTransactionTypes get the red arrow. Every other type,
        // including unknown ones, gets the green arrow.
        val backgroundId = when (type in PellaDexHandler.negativeTransactionTypes) {
            true -> R.drawable.casino_reports_red_arrow_icon
            false -> R.drawable.casino_reports_green_arrow_icon
        }
        binding.winLossArrow.background = root.context.getDrawable(backgroundId)
        binding.gameIcon.background = root.context.getDrawable(R.drawable.report_casino_icon)
        // The listener is replaced on each bind so that a click carries the item currently shown
        // in this recycled row.
        root.setOnClickListener(ActionClickListener(25, this, item))
        // The group shows only when the configuration exists and activeCasinoTax is true. A null
        // configuration hides the tax.
        val showTax = DatabaseRepository.initialConfiguration?.activeCasinoTax == true
        ViewUtils.setVisible(binding.taxGroup, showTax)
    }

    companion object {

        /**
         * A ready callback that callers can pass to the constructor. The constructor itself takes
         * any callback.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<CasinoTransferUI>(12)
    }
}
