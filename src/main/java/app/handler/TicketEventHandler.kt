package app.handler

import app.coroutine2.TicketUseCases
import app.outcome.ResultState
import app.outcome.SuccessState

/** Events of one ticket that the ticket view model hands on. */
class TicketEventHandler(private val ticketUseCases: TicketUseCases) {
    /**
     * Repeats a placed ticket (RepeatTicketAction): the server makes a new current ticket of its
     * selections and stake, which replaces the stored current ticket.
     */
    suspend fun refreshTicketPayin(ticketId: String): ResultState<*> {
        val repository = ticketUseCases.ticketRepository
        val result = repository.remoteDataSource.replayTicket(ticketId)
        (result as? SuccessState)?.data?.let {
            repository.clearCurrentTickets()
            ticketUseCases.saveTicket(it)
        }
        return result
    }
}
