package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import kotlinx.coroutines.CoroutineScope

/**
 * Takes a bet boost group off the ticket (home screen and match screen); the updated ticket the
 * server answers is saved by the use case, so the ticket's observers get it.
 */
class RemoveBraraTroJob(
    private val braraTroGroupId: Int,
    private val viewModel: TicketViewModel2,
    private val braraTroId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ticketReportCache.removeBraraTroFromTicket(RemoveBraraTroFromTicketValue(braraTroGroupId, braraTroId))
        // The ticket has answered: the boost cards take a tap again.
        app.braratro.BraraTroSelections.clickEnabled = true
    }
}
