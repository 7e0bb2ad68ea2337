package app.errors2

/**
 * The phone number is already taken.
 */
object PhoneError : ErrorDetail()
