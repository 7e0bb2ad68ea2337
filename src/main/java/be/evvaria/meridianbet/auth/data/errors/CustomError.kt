package be.evvaria.meridianbet.auth.data.errors

/**
 * Carries only a text message as one MeridianError case.
 */
data class CustomError(
    val message: String
) : MeridianError()
