package app.actions

/**
 * The check after a ticket submit: TicketPayinUseCase.refreshTicket waits, re-reads the ticket and
 * repeats until the server has decided it.
 */
typealias CheckSubmitAuthorizationUseCase = TicketPayinUseCase
