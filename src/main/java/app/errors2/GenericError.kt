package app.errors2

/**
 * A local operation failed.
 */
object GenericError : PaymentError()
