package app.ticket.usecase

import app.cache.flow.TicketRepository

/** A use case of the bet slip that the ticket view model is built with; it holds the ticket store. */
class TicketActionUseCase(val ticketRepository: TicketRepository)
