package app.ticket.usecase

import app.cache.flow.TicketRepository
import observers.ObserverUtils

// Every variant is initialized the same way.
class TicketRepositoryHolder(
    val ticketRepository: TicketRepository,
    variant: Int,
) : ObserverUtils(21)
