package app.errors2

/**
 * Stored data could not be read.
 */
object CacheStateError : PaymentError()
