/*
 * Fetches one ticket by id from the server, saves it through ticketUpdater and returns it as a UI
 * ticket. Before the fetch, ticketRemovalChecker is called with RemoveTicketValue(false), whatever
 * the fetch later returns.
 */
package app.ticket.usecase

import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.actions.ActionHandler
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.donation2.TicketUseCase
import app.mapper.toTicketUI
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue

class RemoveTicketUseCase(
    val ticketRepository: TicketRepository,
    val ticketUpdater: TicketUseCase,
    val ticketRemovalChecker: ActionHandler,
) : ComposeRoomUtils() {

    suspend fun removeTicket(
        id: String,
    ): ResultState<TicketUI?> {
        ticketRemovalChecker.removeTicket(RemoveTicketValue(false))

        return when (val remoteResponse = ticketRepository.fetchTicketById(id)) {
            is SuccessState -> {
                val ticketModel = remoteResponse.data as TicketModel?
                if (ticketModel != null) {
                    ticketUpdater.saveTicket(ticketModel)
                    // The UI ticket is built from an empty item list with false as its flag, so it
                    // has no items.
                    val model = TicketWithItemsModel(ticketModel, listOf())
                    SuccessState(model.ticket.toTicketUI(model.items, false))
                } else {
                    // A null payload is still a success, with a null ticket and nothing saved.
                    SuccessState(null)
                }
            }

            is ErrorState -> {
                // Re-wrapped so the error has this method's result type.
                ErrorState(remoteResponse.error)
            }
        }
    }
}
