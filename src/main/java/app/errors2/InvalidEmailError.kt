package app.errors2

/**
 * The email address is not well formed.
 */
object InvalidEmailError : ErrorDetail()
