package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.MoneyFormatter
import app.config.PriceFormatter
import app.config.StringResolver
import app.text.ActionClickListener
import app.ticket.OnOpenEvent
import app.ticket.OpenEvent
import app.ticket.TicketItemAdapter
import app.ui.binding.TicketExpandedBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import callbacks.EventCallback

/**
 * The ticket as it is shared: its code, status, figures and items, without the ticket's actions.
 * The details dialog keeps it bound beside the ticket view, to draw it when the ticket is shared.
 */
class TicketExpandedViewForShare(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var binding: TicketExpandedBinding? = null
    private val requireBinding: TicketExpandedBinding get() = binding!!

    /** Whether the items are unfolded. */
    var isExpanded = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflated = TicketExpandedBinding.inflate(LayoutInflater.from(context), this, true)
        binding = inflated
        inflated.expandedItems.itemAnimator = null
        inflated.imageExpand.setOnClickListener(ActionClickListener(11, this, inflated))
        ViewUtils.setVisible(inflated.expandedItems, isExpanded)
    }

    fun bindTicket(ticket: TicketUI, listener: (Any?) -> Any?) {
        val b = requireBinding
        b.codeText.text = "#${ticket.temporaryTicketCode ?: ticket.ticketId}"
        b.statusText.text = StringResolver.statusLabel(ticket.status)
        b.payinText.text = "${StringResolver.resolve(R.string.stake, context)}: ${MoneyFormatter.format(ticket.payin)}"
        b.totalOddText.text = "${StringResolver.resolve(R.string.total_odd, context)}: ${PriceFormatter.format(ticket.maximumPrice, false)}"
        b.payoutText.text = "${StringResolver.resolve(R.string.maximum_payout, context)}: ${MoneyFormatter.format(ticket.maximumPotentialPayout)}"
        val items = (b.expandedItems.adapter as? TicketItemAdapter)
            ?: TicketItemAdapter(true, EventCallback { event ->
                if (event is OnOpenEvent) listener.invoke(OpenEvent(event.eventId))
            }).also { b.expandedItems.adapter = it }
        items.submitList(ticket.ticketItems)
    }
}
