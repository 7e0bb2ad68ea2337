package app.errors2

/**
 * The personal number does not match the configured pattern.
 */
object JmbgRegexError : ErrorDetail()
