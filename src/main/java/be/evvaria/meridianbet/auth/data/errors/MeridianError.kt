package be.evvaria.meridianbet.auth.data.errors

/**
 * Sealed root of these error types, so `when` checks over its subclasses can be exhaustive.
 */
sealed class MeridianError
