package app.errors2

/**
 * The server asks to retry later.
 */
object PleaseTryLaterError : PaymentError()
