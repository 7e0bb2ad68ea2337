package app.errors2

/**
 * The cash-out amount changed before the request was accepted.
 */
object AmountChangedResult : PaymentError()
