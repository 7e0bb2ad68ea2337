package app.errors

import java.io.IOException

/**
 * Sending events failed for good (no network or the server refused them); they are dropped.
 */
class NetworkException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
