package app.errors2

/**
 * The device reports no network connection.
 */
object OfflineError : PaymentError()
