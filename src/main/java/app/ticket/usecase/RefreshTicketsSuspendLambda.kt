package app.ticket.usecase

import app.donation2.TicketUseCase

/**
 * The cast throws ClassCastException when owner is not a TicketUseCase.
 */
suspend fun TicketUseCase.refreshTickets() = (owner as TicketUseCase).updateBetBoosts()
