package app.errors2

/**
 * A connection exists but the internet cannot be reached.
 */
object NoInternetError : PaymentError()
