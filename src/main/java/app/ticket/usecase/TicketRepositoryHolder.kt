package app.ticket.usecase

import app.cache.flow.TicketRepository
import app.base.BaseUseCase as ObserverUtils

// Every variant is initialized the same way.
class TicketRepositoryHolder(
    val ticketRepository: TicketRepository,
    variant: Int,
) : ObserverUtils(21)
