package app.errors2

/**
 * A name contains characters that are not allowed.
 */
object PersonalInfoError : ErrorDetail()
