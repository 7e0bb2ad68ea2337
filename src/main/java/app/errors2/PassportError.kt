package app.errors2

/**
 * The passport number does not match its pattern.
 */
object PassportError : ErrorDetail()
