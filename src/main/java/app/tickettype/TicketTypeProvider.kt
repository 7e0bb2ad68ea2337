package app.tickettype

import app.cache.flow.TicketRepository

/** Tells the type of the current ticket. */
class TicketTypeProvider(private val ticketRepository: TicketRepository) {
    /** A ticket with at most one selection is a single; no current ticket counts as one too. */
    suspend fun isSingle(): Boolean {
        val ticket = ticketRepository.getCurrentTicket() ?: return true
        return ticketRepository.getTicketItems(ticket.id).size <= 1
    }
}
