package app.refresh

import app.api.continuation.TicketEventRefresher

/** Refreshes the events of the current ticket from the server. */
class TicketRefresher(private val ticketEventRefresher: TicketEventRefresher) {
    suspend fun refresh() = ticketEventRefresher.refreshTicketEvents(Unit)
}
