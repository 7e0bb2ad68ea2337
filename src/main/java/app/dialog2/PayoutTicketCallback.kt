/*
 * Dispatches the payout fragment's events and observer results by kind. Kind 0 handles list
 * clicks, kinds 1 and 2 handle a ticket load's success and failure, and kinds 3 and 4 handle a
 * payout's success and failure. Any other kind receives a ticket id to load. Every branch returns
 * Unit.
 */
package app.dialog2

import app.base.BaseActivity2
import app.errors2.PaymentError
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.ticket.EvtaVioAdapter
import app.ticket.TicketClickedAction
import app.ticket.TicketsEvent

class PayoutTicketCallback(
    val owner: PayoutRetailFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws if value is not a TicketsEvent, and any event other than
                // TicketClickedAction is ignored.
                val action = value as TicketsEvent
                if (action is TicketClickedAction) {
                    owner.navigationController2.showTicketDetails(
                        ticketId = action.ticketId,
                        isTemporary = false,
                        isScanned = true,
                        isHistory = false
                    )
                }
                return Unit
            }
            1 -> {
                // A null ticket leaves the list unchanged, but resetScanState still runs.
                val ui = value as TicketUI?
                ui?.let {
                    val adapter = owner.binding4!!.recyclerViewTickets.adapter
                    (adapter as? EvtaVioAdapter)?.submitList(listOf(it))
                    // The comparison is exact: a status of "WINNER" passes true, while "winner" or
                    // any other value passes false.
                    owner.binding4!!.payoutConfirmWidget.reset(ui.status == "WINNER")
                    // Kind 3 later reads this stored id to reload the ticket after a payout.
                    owner.binding4!!.payoutConfirmWidget.ticket = ui.ticketId
                }
                owner.resetScanState()
                return Unit
            }
            2 -> {
                val error = value as PaymentError
                owner.resetScanState()
                owner.showError(error)
                return Unit
            }
            3 -> {
                val ui = value as PayoutRetailTicketUI?
                ui?.let {
                    owner.showMessage(ui.message, false)
                    val viewModel = owner.ticketViewModel()
                    // The id is read before it is cleared below; reversing the order would make
                    // loadTicket receive an empty string.
                    val ticket = owner.binding4!!.payoutConfirmWidget.ticket
                    viewModel.loadTicket(ticket)
                    owner.binding4!!.payoutConfirmWidget.reset(false)
                    owner.binding4!!.payoutConfirmWidget.ticket = ""
                }
                return Unit
            }
            4 -> {
                val error = value as PaymentError
                // The ticket id stays in the widget, so the same ticket remains selected after a
                // failed payout.
                owner.binding4!!.payoutConfirmWidget.setLoading(false)
                owner.binding4!!.payoutConfirmWidget.input.setText("")
                owner.showError(error)
                return Unit
            }
            else -> {
                // Reached by kind 5 from searchResults. A null id skips loading, but
                // setSearchResult(null) still runs.
                val ticket = value as String?
                ticket?.let {
                    val binding = owner.binding4!!
                    // Shows progress and hides both icons until kind 1 or 2 calls resetScanState.
                    binding.progressFetch.setVisible(true)
                    binding.imageViewSubmit.setVisible(false)
                    binding.imageViewScanCode.setVisible(false)
                    (owner.activity as? BaseActivity2)?.hideKeyboard(
                        binding.editTextPayoutId
                    )
                    owner.ticketViewModel().loadTicket(it)
                }
                owner.ticketsViewModel.value.setSearchResult(null)
                return Unit
            }
        }
    }
}
