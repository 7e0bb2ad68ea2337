package app.errors2

/**
 * The mobile identity service does not cover the user's operator.
 */
object NotCoverageCytetoError : PaymentError()
