package app.errors2

/**
 * The check marked the ticket and nothing more is done.
 */
object NoOpValue : PaymentError()
