package app.errors2

/**
 * A failure whose cause is not known.
 */
object UnknownError : PaymentError()
