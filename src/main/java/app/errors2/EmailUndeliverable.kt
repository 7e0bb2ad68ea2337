package app.errors2

/**
 * Mail cannot be delivered to the address.
 */
object EmailUndeliverable : ErrorDetail()
