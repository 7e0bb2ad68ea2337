package app.errors2

/**
 * The entered street is not valid.
 */
object StreetNotValidError : PaymentError()
