package app.errors2

/**
 * There is no current ticket to act on.
 */
object TicketNotFoundError : PaymentError()
