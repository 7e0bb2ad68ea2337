package app.ticketstate

import app.config3.TicketSubStatusSets
import be.evvaria.meridianbet.core.room.model.TicketModel

// The states in which a submitted ticket is not decided yet, so its submit keeps checking it
// (app.actions.TicketPayinUseCase.refreshTicket).

/** The server has not taken the ticket yet: it still has the NEW status the submit gave it. */
fun isStale(ticket: TicketModel): Boolean = ticket.status == "NEW"

/** The server is still processing the ticket. */
fun isExpired(ticket: TicketModel): Boolean = ticket.status == "IN_PROGRESS"

/** The ticket waits for an approval (WAITING, WAITING_FOR_APPROVAL), or for the player's answer to the trader's change. */
fun isPending(ticket: TicketModel): Boolean =
    TicketSubStatusSets.waitingSubStatuses.contains(ticket.subStatus) || app.config.MoneyFormatter.isAuthorizationPending(ticket)
