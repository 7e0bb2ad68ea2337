package app.ticket.usecase

import app.donation2.TicketUseCase

/**
 * Refreshes the bet boosts of the current ticket.
 */
suspend fun TicketUseCase.refreshTickets() = (this as TicketUseCase).updateBetBoosts()
