package app.errors2

/**
 * The cash-out offer is not allowed for the ticket.
 */
object NotAllowedResult : PaymentError()
