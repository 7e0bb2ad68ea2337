package app.errors2

/**
 * A failure that must not be retried.
 */
object DatabaseHolder2 : PaymentError()
