package be.evvaria.meridianbet.auth.data.errors

/**
 * Wraps any Throwable, including Errors that ExceptionError's Exception field cannot hold.
 */
data class ThrowableError(
    val throwable: Throwable
) : MeridianError()
