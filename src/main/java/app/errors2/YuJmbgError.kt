package app.errors2

/**
 * The personal number fails its check digits.
 */
object YuJmbgError : ErrorDetail()
