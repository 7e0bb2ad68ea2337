package app.errors2

/**
 * The balance does not cover the stake.
 */
object InsufficientBalanceError : PaymentError()
