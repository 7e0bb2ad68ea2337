/*
 * Sends a cash-out request with the ticket id, price and status through the ticket repository, and
 * posts the outcome to cashOutResult.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue

class CashOutRequest2(
    val viewModel: TicketViewModel,
    val ticketId: String,
    val price: Double,
    val status: String
) {
    suspend fun invokeSuspend(): Any {
        val liveData = viewModel.cashOutResult
        val result = viewModel.ticketRepository(RequestCashOutValue(ticketId, price, status))
        postResult(result, liveData)
        return Unit
    }
}
