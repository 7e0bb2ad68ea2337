package app.errors2

/**
 * The stored credentials no longer match the account.
 */
object AppEvent : PaymentError()
