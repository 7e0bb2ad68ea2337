package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.betting.notify.BoostIdRegistry
import app.cache.flow.BraraTroRepository
import app.donation2.TicketUseCase
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Puts a bet boost's selections on the ticket (home screen and match screen); the updated ticket
 * the server answers is saved, so the ticket's observers get it.
 */
class AddBraraTroToTicketCoroutine(
    private val viewModel: TicketViewModel2,
    private val selectionIds: List<*>,
    private val braraTroId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCases = viewModel.ticketReportCache
        val response = (useCases.primary as BraraTroRepository).service.addBraraTroToTicket(selectionIds.map { it.toString().toLongOrNull() })
        // As on removal: the ticket is read again after a boost change.
        BoostIdRegistry.isUpdating = true
        if (response is SuccessState<*>) {
            response.data?.let { (useCases.secondary as TicketUseCase).saveTicket(it as TicketModel) }
            // The boost is kept under its id with the group the ticket put its selections in, so its
            // card shows it boosted and the next tap takes that group off.
            val ids = selectionIds.map { it.toString() }
            (response.data as? TicketModel)?.items?.firstOrNull { it.braraTro == true && it.selectionId in ids }?.braraTroGroup
                ?.let { BoostIdRegistry.boosts[braraTroId] = it }
        }
        // The ticket has answered: the boost cards take a tap again.
        app.braratro.BraraTroSelections.clickEnabled = true
    }
}

/** The home screen's bet boost put on the ticket (AddBraraTroToTicketCoroutine). */
fun TicketViewModel2.addLeg(selectionIds: List<Any>, braraTroId: String) {
    viewModelScope.launch(Dispatchers.IO, block = AddBraraTroToTicketCoroutine(this, selectionIds, braraTroId))
}
