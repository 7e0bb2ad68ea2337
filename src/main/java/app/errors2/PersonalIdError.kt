package app.errors2

/**
 * The personal id is already taken.
 */
object PersonalIdError : ErrorDetail()
