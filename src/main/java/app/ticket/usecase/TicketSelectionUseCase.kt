package app.ticket.usecase

import app.cache.flow.SelectionRepository
import app.cache.flow.TicketRepository

/** The bet slip's selections, as the ticket view model is built with them: the ticket and the selections. */
class TicketSelectionUseCase(val ticketRepository: TicketRepository, val selectionRepository: SelectionRepository)
