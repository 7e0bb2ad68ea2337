package app.errors2

/**
 * The email address is already taken.
 */
object EmailError : ErrorDetail()
