package app.errors2

/**
 * The identity check is not offered for the user's operator.
 */
object NoCoverageState : PaymentError()
