package app.errors2

/**
 * The value is already taken.
 */
object GenericFieldError : ErrorDetail()
