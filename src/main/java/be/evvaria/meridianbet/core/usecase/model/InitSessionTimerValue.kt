/*
 * Carries the session duration as a String rather than a numeric type.
 */
package be.evvaria.meridianbet.core.usecase.model

data class InitSessionTimerValue(
        val sessionDuration: String
)
