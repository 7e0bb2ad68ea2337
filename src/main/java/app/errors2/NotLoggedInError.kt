package app.errors2

/**
 * No user is logged in.
 */
object NotLoggedInError : PaymentError()
