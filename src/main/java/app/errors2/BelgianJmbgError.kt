package app.errors2

/**
 * The Belgian national number fails its check.
 */
object BelgianJmbgError : ErrorDetail()
