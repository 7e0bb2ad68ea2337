package app.repository

import app.cache.flow.TicketRepository

/** Hands the ticket repository to the ticket screens' report flows. */
class TicketRepositoryProvider(val ticketRepository: TicketRepository)
