package app.tickettype

import app.cache.flow.TicketRepository

/** Tells the type of the current ticket. */
class TicketTypeProvider(private val ticketRepository: TicketRepository) {
    /**
     * A ticket of the single type (each selection its own bet) has no common stake; no current
     * ticket counts as one too. A ticket of one selection is a block like any other.
     */
    suspend fun isSingle(): Boolean {
        val ticket = ticketRepository.getCurrentTicket() ?: return true
        return ticket.ticketType == "SINGLE"
    }
}
