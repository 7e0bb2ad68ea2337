package app.errors2

/**
 * The entered address is not one of the suggested addresses.
 */
object AddressNotInListError : PaymentError()
