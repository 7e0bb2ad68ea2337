package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue

internal suspend fun TicketViewModel2.payoutRetailTicket(ticketCode: String, payoutLimit: Int) {
    // Every payout outcome, success or error, is posted to payoutResult.
    DateFormatter.postState(ticketSyncUseCase.payoutRetailTicket(PayoutRetailTicketValue(ticketCode, payoutLimit)), payoutResult)
}
