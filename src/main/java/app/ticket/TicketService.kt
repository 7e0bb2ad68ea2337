package app.ticket

import app.cache.flow.TicketRepository

/** The ticket store the submit use cases are built with. */
class TicketService(val ticketRepository: TicketRepository)
