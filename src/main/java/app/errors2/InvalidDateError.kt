package app.errors2

/**
 * The birth date is invalid or under the legal age.
 */
object InvalidDateError : ErrorDetail()
