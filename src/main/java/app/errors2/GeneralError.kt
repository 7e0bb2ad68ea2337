package app.errors2

/**
 * A failure with no more detail than that it happened.
 */
object GeneralError : PaymentError()
