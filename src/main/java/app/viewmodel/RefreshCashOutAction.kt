/*
 * Asks the ticket use case to refresh the cash-out of one ticket and posts the result to the view
 * model's ticketResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import app.util.postResult

class RefreshCashOutAction(private val viewModel: TicketViewModel, private val ticket: TicketUI) {
    suspend fun invoke() {
        val liveData = viewModel.ticketResult
        val result = viewModel.ticketUseCase(RefreshCashOutValue(ticket))
        postResult(result, liveData)
    }
}
