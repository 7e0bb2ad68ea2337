package be.evvaria.meridianbet.auth.data.errors

/**
 * Wraps a caught Exception so it can be passed around as a MeridianError value.
 */
data class ExceptionError(
    val exception: Exception
) : MeridianError()
