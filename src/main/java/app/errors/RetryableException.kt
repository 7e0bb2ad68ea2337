package app.errors

/**
 * Sending events failed for now; they are sent again.
 */
class RetryableException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
