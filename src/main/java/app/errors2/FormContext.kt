package app.errors2

/**
 * The device location could not be read.
 */
object FormContext : PaymentError()
