package app.errors2

/**
 * A local flow failed before producing a value.
 */
object SomethingWentWrong : PaymentError()
