package app.errors2

/**
 * The request succeeded but returned nothing to show.
 */
object EmptyResult : PaymentError()
